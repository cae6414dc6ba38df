/*
 * Wires GetUserProfileUseCase into Dagger from two providers, one for UserAPI and one for the
 * UserProfile repository. create() only stores the providers and resolves nothing. Each get() call
 * asks both providers for a value and passes them to newInstance, so it builds a fresh use case
 * every time. Whether the API and repository are shared between use cases depends on how those
 * providers are bound.
 */
package com.dalnenia.nunchee.fx.core.usecase.user;

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  private final Provider<UserAPI> userAPIProvider;

  private final Provider<FxRepository<UserProfile>> userProfileRepositoryProvider;

  public GetUserProfileUseCase_Factory(Provider<UserAPI> userAPIProvider,
      Provider<FxRepository<UserProfile>> userProfileRepositoryProvider) {
    this.userAPIProvider = userAPIProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  /**
   * Both providers are resolved here, at call time, not when the factory is built, so bindings are
   * looked up lazily.
   */
  @Override
  public GetUserProfileUseCase get() {
    return newInstance(userAPIProvider.get(), userProfileRepositoryProvider.get());
  }

  public static GetUserProfileUseCase_Factory create(Provider<UserAPI> userAPIProvider,
      Provider<FxRepository<UserProfile>> userProfileRepositoryProvider) {
    return new GetUserProfileUseCase_Factory(userAPIProvider, userProfileRepositoryProvider);
  }

  public static GetUserProfileUseCase newInstance(UserAPI userAPI,
      FxRepository<UserProfile> userProfileRepository) {
    return new GetUserProfileUseCase(userAPI, userProfileRepository);
  }
}
