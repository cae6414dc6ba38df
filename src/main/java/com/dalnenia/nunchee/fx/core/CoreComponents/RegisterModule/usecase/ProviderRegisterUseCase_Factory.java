/*
 * Dagger factory for ProviderRegisterUseCase. It holds providers for the auth API and the
 * user-data use case, and on each get asks both for a value and builds a new use case from them.
 * create wraps the providers, and newInstance builds a use case from values already at hand.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase;

import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderRegisterUseCase_Factory implements Factory<ProviderRegisterUseCase> {
  private final Provider<AuthAPI> authAPIProvider;

  private final Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider;

  public ProviderRegisterUseCase_Factory(Provider<AuthAPI> authAPIProvider,
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider) {
    this.authAPIProvider = authAPIProvider;
    this.updateUserDataUseCaseProvider = updateUserDataUseCaseProvider;
  }

  @Override
  public ProviderRegisterUseCase get() {
    // The providers are asked in constructor-parameter order, and nothing is kept between calls.
    return newInstance(authAPIProvider.get(), updateUserDataUseCaseProvider.get());
  }

  public static ProviderRegisterUseCase_Factory create(Provider<AuthAPI> authAPIProvider,
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider) {
    return new ProviderRegisterUseCase_Factory(authAPIProvider, updateUserDataUseCaseProvider);
  }

  public static ProviderRegisterUseCase newInstance(AuthAPI authAPI, UpdateUserDataUseCase updateUserDataUseCase) {
    return new ProviderRegisterUseCase(authAPI, updateUserDataUseCase);
  }
}
