/*
 * Dagger factory for ProviderLoginUseCase. It holds providers for the auth API and the user-data
 * use case, and on each get asks both for a value and builds a new use case from them. create
 * wraps the providers, and newInstance builds a use case from values already at hand.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase;

import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderLoginUseCase_Factory implements Factory<ProviderLoginUseCase> {
  private final Provider<AuthAPI> authAPIProvider;

  private final Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider;

  public ProviderLoginUseCase_Factory(Provider<AuthAPI> authAPIProvider,
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider) {
    this.authAPIProvider = authAPIProvider;
    this.updateUserDataUseCaseProvider = updateUserDataUseCaseProvider;
  }

  @Override
  public ProviderLoginUseCase get() {
    // The providers are asked in constructor-parameter order; whether either gives a shared
    // instance depends on how it is scoped.
    return newInstance(authAPIProvider.get(), updateUserDataUseCaseProvider.get());
  }

  public static ProviderLoginUseCase_Factory create(Provider<AuthAPI> authAPIProvider,
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider) {
    return new ProviderLoginUseCase_Factory(authAPIProvider, updateUserDataUseCaseProvider);
  }

  public static ProviderLoginUseCase newInstance(AuthAPI authAPI, UpdateUserDataUseCase updateUserDataUseCase) {
    return new ProviderLoginUseCase(authAPI, updateUserDataUseCase);
  }
}
