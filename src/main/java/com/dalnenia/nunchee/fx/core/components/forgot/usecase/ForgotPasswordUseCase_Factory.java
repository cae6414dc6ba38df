/*
 * Supplies ForgotPasswordUseCase to Dagger. get() takes an AuthAPI from its provider and passes it
 * to newInstance, so each call builds a new use case. create only wraps the provider.
 */
package com.dalnenia.nunchee.fx.core.components.forgot.usecase;

import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ForgotPasswordUseCase.
 */
public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  private final Provider<AuthAPI> authAPIProvider;

  public ForgotPasswordUseCase_Factory(Provider<AuthAPI> authAPIProvider) {
    this.authAPIProvider = authAPIProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // AuthAPI is resolved on each call, so the use case receives whatever instance the provider's
    // scope yields.
    return newInstance(authAPIProvider.get());
  }

  public static ForgotPasswordUseCase_Factory create(Provider<AuthAPI> authAPIProvider) {
    return new ForgotPasswordUseCase_Factory(authAPIProvider);
  }

  public static ForgotPasswordUseCase newInstance(AuthAPI authAPI) {
    return new ForgotPasswordUseCase(authAPI);
  }
}
