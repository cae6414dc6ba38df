/*
 * Supplies the FXUserOptions repository by calling
 * RepositoryModule.provideFxUserOptionsRepository, which takes no arguments, so the module
 * instance is the only state. Both get() and the static method reach the module, and a null result
 * raises NullPointerException with the non-@Nullable message. Each get() asks the module again
 * instead of reusing an earlier repository.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the repository of RepositoryModule.provideFxUserOptionsRepository.
 */
public final class RepositoryModule_ProvideFxUserOptionsRepositoryFactory implements Factory<FxRepository<FXUserOptions>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideFxUserOptionsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FxRepository<FXUserOptions> get() {
    return provideFxUserOptionsRepository(module);
  }

  public static RepositoryModule_ProvideFxUserOptionsRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideFxUserOptionsRepositoryFactory(module);
  }

  public static FxRepository<FXUserOptions> provideFxUserOptionsRepository(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideFxUserOptionsRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
