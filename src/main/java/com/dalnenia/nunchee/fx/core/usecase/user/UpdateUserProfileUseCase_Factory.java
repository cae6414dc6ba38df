/*
 * Wires UpdateUserProfileUseCase into Dagger, using the same two dependencies as the
 * profile-reading use case: a UserAPI provider and a UserProfile repository provider. create()
 * only keeps the providers. Each get() resolves both and passes them to newInstance, so every call
 * yields a new use case. Whether the dependencies are shared depends on the providers' own scopes.
 */
package com.dalnenia.nunchee.fx.core.usecase.user;

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserProfileUseCase_Factory implements Factory<UpdateUserProfileUseCase> {
  private final Provider<UserAPI> userAPIProvider;

  private final Provider<FxRepository<UserProfile>> userProfileRepositoryProvider;

  public UpdateUserProfileUseCase_Factory(Provider<UserAPI> userAPIProvider,
      Provider<FxRepository<UserProfile>> userProfileRepositoryProvider) {
    this.userAPIProvider = userAPIProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public UpdateUserProfileUseCase get() {
    return newInstance(userAPIProvider.get(), userProfileRepositoryProvider.get());
  }

  public static UpdateUserProfileUseCase_Factory create(Provider<UserAPI> userAPIProvider,
      Provider<FxRepository<UserProfile>> userProfileRepositoryProvider) {
    return new UpdateUserProfileUseCase_Factory(userAPIProvider, userProfileRepositoryProvider);
  }

  /**
   * Usable without Dagger, for example in tests, by passing an API and a repository directly.
   */
  public static UpdateUserProfileUseCase newInstance(UserAPI userAPI,
      FxRepository<UserProfile> userProfileRepository) {
    return new UpdateUserProfileUseCase(userAPI, userProfileRepository);
  }
}
