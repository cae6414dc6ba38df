/*
 * Supplies the UserData repository by calling the no-argument
 * RepositoryModule.provideUserDataRepository on the stored module. get() delegates to the static
 * method, which throws NullPointerException with the non-@Nullable message if the module returns
 * null. The same repository type is an input of both the security interceptor factory and the
 * repositories set factory.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the repository of RepositoryModule.provideUserDataRepository.
 */
public final class RepositoryModule_ProvideUserDataRepositoryFactory implements Factory<FxRepository<UserData>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideUserDataRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FxRepository<UserData> get() {
    return provideUserDataRepository(module);
  }

  public static RepositoryModule_ProvideUserDataRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideUserDataRepositoryFactory(module);
  }

  public static FxRepository<UserData> provideUserDataRepository(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideUserDataRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
