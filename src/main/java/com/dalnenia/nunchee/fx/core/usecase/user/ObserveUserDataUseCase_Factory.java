/*
 * Supplies ObserveUserDataUseCase instances to Dagger. It holds one provider for the UserData
 * repository and asks it for a repository each time get() builds a new use case.
 */
package com.dalnenia.nunchee.fx.core.usecase.user;

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ObserveUserDataUseCase.
 */
public final class ObserveUserDataUseCase_Factory implements Factory<ObserveUserDataUseCase> {
  /**
   * Only the UserData repository is needed here, while the get and update user factories also take
   * a UserProfile repository.
   */
  private final Provider<FxRepository<UserData>> userDataRepositoryProvider;

  public ObserveUserDataUseCase_Factory(Provider<FxRepository<UserData>> userDataRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public ObserveUserDataUseCase get() {
    return newInstance(userDataRepositoryProvider.get());
  }

  public static ObserveUserDataUseCase_Factory create(Provider<FxRepository<UserData>> userDataRepositoryProvider) {
    return new ObserveUserDataUseCase_Factory(userDataRepositoryProvider);
  }

  /**
   * Constructor helper for callers that already hold a repository.
   */
  public static ObserveUserDataUseCase newInstance(FxRepository<UserData> userDataRepository) {
    return new ObserveUserDataUseCase(userDataRepository);
  }
}
