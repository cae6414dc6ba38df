/*
 * Supplies the RemoteConfigRepository interface by handing a RemoteConfigRepositoryImpl to
 * RepositoryModule.provideRemoteConfigRepository, which decides what to return as the interface
 * type. Consumers that ask for RemoteConfigRepository therefore get whatever the module produces
 * from the implementation that remoteConfigRepositoryImplProvider supplies.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepository;
import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider;

  public RepositoryModule_ProvideRemoteConfigRepositoryFactory(RepositoryModule module,
      Provider<RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider) {
    this.module = module;
    this.remoteConfigRepositoryImplProvider = remoteConfigRepositoryImplProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // The implementation is requested from its provider on every call, so whether repeated calls
    // share one repository depends on that provider and on the module, not on this class.
    return provideRemoteConfigRepository(module, remoteConfigRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideRemoteConfigRepositoryFactory create(
      RepositoryModule module,
      Provider<RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider) {
    return new RepositoryModule_ProvideRemoteConfigRepositoryFactory(module, remoteConfigRepositoryImplProvider);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(RepositoryModule instance,
      RemoteConfigRepositoryImpl remoteConfigRepositoryImpl) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.provideRemoteConfigRepository(remoteConfigRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
