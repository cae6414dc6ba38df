/*
 * Builds AcceptPolicyUseCase for Dagger from two providers: the user API and the repository of
 * UserProfile. get() resolves both on each call and passes them to newInstance, giving a new use
 * case every time. create only stores the providers.
 */
package com.dalnenia.nunchee.fx.core.components.login.policy;

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AcceptPolicyUseCase.
 */
public final class AcceptPolicyUseCase_Factory implements Factory<AcceptPolicyUseCase> {
  private final Provider<UserAPI> userAPIProvider;

  private final Provider<FxRepository<UserProfile>> userProfileRepositoryProvider;

  public AcceptPolicyUseCase_Factory(Provider<UserAPI> userAPIProvider, Provider<FxRepository<UserProfile>> userProfileRepositoryProvider) {
    this.userAPIProvider = userAPIProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public AcceptPolicyUseCase get() {
    // Both dependencies are fetched in constructor order at call time. A repository scoped as a
    // single instance would then be the same object across use cases.
    return newInstance(userAPIProvider.get(), userProfileRepositoryProvider.get());
  }

  public static AcceptPolicyUseCase_Factory create(Provider<UserAPI> userAPIProvider, Provider<FxRepository<UserProfile>> userProfileRepositoryProvider) {
    return new AcceptPolicyUseCase_Factory(userAPIProvider, userProfileRepositoryProvider);
  }

  /**
   * Takes the repository typed on UserProfile, so the graph must bind FxRepository<UserProfile>
   * specifically.
   */
  public static AcceptPolicyUseCase newInstance(UserAPI userAPI, FxRepository<UserProfile> userProfileRepository) {
    return new AcceptPolicyUseCase(userAPI, userProfileRepository);
  }
}
