/*
 * Supplies the UserProfile repository by calling the no-argument
 * RepositoryModule.provideUserProfileRepository on the stored module. This class keeps no copy, so
 * each get() asks the module again. A null result makes checkNotNull throw NullPointerException.
 * Its type matches the userProfileProvider input of RepositoryModule_ProvideRepositoriesFactory.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the repository of RepositoryModule.provideUserProfileRepository.
 */
public final class RepositoryModule_ProvideUserProfileRepositoryFactory implements Factory<FxRepository<UserProfile>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideUserProfileRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FxRepository<UserProfile> get() {
    return provideUserProfileRepository(module);
  }

  public static RepositoryModule_ProvideUserProfileRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideUserProfileRepositoryFactory(module);
  }

  public static FxRepository<UserProfile> provideUserProfileRepository(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideUserProfileRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
