/*
 * Builds RefreshTokenManager for the graph from an UpdateUserDataUseCase. get() resolves the use
 * case from its provider and hands it to newInstance, which calls the constructor directly. There
 * is no null check because a constructor cannot return null. No instance is kept, so each get()
 * makes a new manager.
 */
package com.dalnenia.nunchee.fx.core.remote.client.interceptor.security;

import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for RefreshTokenManager.
 */
public final class RefreshTokenManager_Factory implements Factory<RefreshTokenManager> {
  private final Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider;

  public RefreshTokenManager_Factory(Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider) {
    this.updateUserDataUseCaseProvider = updateUserDataUseCaseProvider;
  }

  @Override
  public RefreshTokenManager get() {
    return newInstance(updateUserDataUseCaseProvider.get());
  }

  public static RefreshTokenManager_Factory create(Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider) {
    return new RefreshTokenManager_Factory(updateUserDataUseCaseProvider);
  }

  public static RefreshTokenManager newInstance(UpdateUserDataUseCase updateUserDataUseCase) {
    return new RefreshTokenManager(updateUserDataUseCase);
  }
}
