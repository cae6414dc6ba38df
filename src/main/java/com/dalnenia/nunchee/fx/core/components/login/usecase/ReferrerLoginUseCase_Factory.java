/*
 * Builds ReferrerLoginUseCase for Dagger from three providers: another LoginUseCase, the AuthAPI
 * and a login model converter. get() resolves all three on each call, in constructor order, and
 * passes them to newInstance, so each call returns a new use case. create only stores the
 * providers.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase;

import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferrerLoginUseCase_Factory implements Factory<ReferrerLoginUseCase> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AuthAPI> authAPIProvider;

  /**
   * Typed on the nested ReferrerLoginUseCase.LoginModelConverter, so the graph must bind some
   * implementation to that exact type.
   */
  private final Provider<ReferrerLoginUseCase.LoginModelConverter> loginModelConverterProvider;

  public ReferrerLoginUseCase_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AuthAPI> authAPIProvider,
      Provider<ReferrerLoginUseCase.LoginModelConverter> loginModelConverterProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.authAPIProvider = authAPIProvider;
    this.loginModelConverterProvider = loginModelConverterProvider;
  }

  @Override
  public ReferrerLoginUseCase get() {
    // The inner LoginUseCase is resolved here too, so the login flow it carries follows that
    // provider's scope.
    return newInstance(loginUseCaseProvider.get(), authAPIProvider.get(), loginModelConverterProvider.get());
  }

  public static ReferrerLoginUseCase_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AuthAPI> authAPIProvider,
      Provider<ReferrerLoginUseCase.LoginModelConverter> loginModelConverterProvider) {
    return new ReferrerLoginUseCase_Factory(loginUseCaseProvider, authAPIProvider, loginModelConverterProvider);
  }

  public static ReferrerLoginUseCase newInstance(LoginUseCase loginUseCase, AuthAPI authAPI, ReferrerLoginUseCase.LoginModelConverter loginModelConverter) {
    return new ReferrerLoginUseCase(loginUseCase, authAPI, loginModelConverter);
  }
}
