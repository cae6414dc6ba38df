/*
 * Supplies CheckTokenUseCase instances to Dagger by pairing a held AuthAPI provider with the
 * static constructor helper newInstance.
 */
package com.dalnenia.nunchee.fx.core.usecase.auth;

import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for CheckTokenUseCase.
 */
public final class CheckTokenUseCase_Factory implements Factory<CheckTokenUseCase> {
  private final Provider<AuthAPI> authAPIProvider;

  public CheckTokenUseCase_Factory(Provider<AuthAPI> authAPIProvider) {
    this.authAPIProvider = authAPIProvider;
  }

  @Override
  public CheckTokenUseCase get() {
    // Each call asks the provider for an AuthAPI and builds a new use case, so the factory itself
    // holds no use case instance.
    return newInstance(authAPIProvider.get());
  }

  public static CheckTokenUseCase_Factory create(Provider<AuthAPI> authAPIProvider) {
    return new CheckTokenUseCase_Factory(authAPIProvider);
  }

  public static CheckTokenUseCase newInstance(AuthAPI authAPI) {
    return new CheckTokenUseCase(authAPI);
  }
}
