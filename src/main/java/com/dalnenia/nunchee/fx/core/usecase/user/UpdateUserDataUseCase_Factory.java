/*
 * Supplies UpdateUserDataUseCase instances to Dagger. It takes the same two repository providers
 * as GetUserUseCase_Factory, UserData first and then UserProfile. On each get() it resolves both
 * and passes them to newInstance, so every call yields a new use case.
 */
package com.dalnenia.nunchee.fx.core.usecase.user;

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for UpdateUserDataUseCase.
 */
public final class UpdateUserDataUseCase_Factory implements Factory<UpdateUserDataUseCase> {
  /**
   * Stored as providers rather than repositories, so each get() resolves them at that moment and
   * not when the factory is built.
   */
  private final Provider<FxRepository<UserData>> userDataRepositoryProvider;

  private final Provider<FxRepository<UserProfile>> userProfileRepositoryProvider;

  public UpdateUserDataUseCase_Factory(Provider<FxRepository<UserData>> userDataRepositoryProvider, Provider<FxRepository<UserProfile>> userProfileRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public UpdateUserDataUseCase get() {
    return newInstance(userDataRepositoryProvider.get(), userProfileRepositoryProvider.get());
  }

  public static UpdateUserDataUseCase_Factory create(Provider<FxRepository<UserData>> userDataRepositoryProvider, Provider<FxRepository<UserProfile>> userProfileRepositoryProvider) {
    return new UpdateUserDataUseCase_Factory(userDataRepositoryProvider, userProfileRepositoryProvider);
  }

  /**
   * Argument order follows the constructor: the data repository first, the profile repository
   * second.
   */
  public static UpdateUserDataUseCase newInstance(FxRepository<UserData> userDataRepository, FxRepository<UserProfile> userProfileRepository) {
    return new UpdateUserDataUseCase(userDataRepository, userProfileRepository);
  }
}
