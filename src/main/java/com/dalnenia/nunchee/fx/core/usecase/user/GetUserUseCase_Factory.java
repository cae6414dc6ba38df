/*
 * Supplies GetUserUseCase instances to Dagger from two repository providers, one typed for
 * UserData and one for UserProfile. create() stores the providers, and get() resolves both and
 * hands them to newInstance, which calls the use case constructor.
 */
package com.dalnenia.nunchee.fx.core.usecase.user;

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetUserUseCase.
 */
public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  /**
   * Only the generic type argument tells the two repository providers apart, so passing them to
   * the constructor in the wrong order fails to compile.
   */
  private final Provider<FxRepository<UserData>> userDataRepositoryProvider;

  private final Provider<FxRepository<UserProfile>> userProfileRepositoryProvider;

  public GetUserUseCase_Factory(Provider<FxRepository<UserData>> userDataRepositoryProvider, Provider<FxRepository<UserProfile>> userProfileRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    // The data repository is resolved before the profile repository, matching the order of the
    // constructor's parameters.
    return newInstance(userDataRepositoryProvider.get(), userProfileRepositoryProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<FxRepository<UserData>> userDataRepositoryProvider, Provider<FxRepository<UserProfile>> userProfileRepositoryProvider) {
    return new GetUserUseCase_Factory(userDataRepositoryProvider, userProfileRepositoryProvider);
  }

  public static GetUserUseCase newInstance(FxRepository<UserData> userDataRepository, FxRepository<UserProfile> userProfileRepository) {
    return new GetUserUseCase(userDataRepository, userProfileRepository);
  }
}
