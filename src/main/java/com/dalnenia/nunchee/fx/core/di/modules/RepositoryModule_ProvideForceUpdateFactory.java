/*
 * Supplies a ForceUpdateChecker that RepositoryModule builds from a RemoteConfigRepository. Each
 * get() resolves the repository through its provider at call time and passes it to the static
 * provideForceUpdate, which rejects a null result.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remoteconfig.ForceUpdateChecker;
import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideForceUpdateFactory implements Factory<ForceUpdateChecker> {
  private final RepositoryModule module;

  /**
   * Because this is held as a provider and not as an instance, this factory does not obtain the
   * repository until get() runs, and it obtains it again on each later call.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RepositoryModule_ProvideForceUpdateFactory(RepositoryModule module,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ForceUpdateChecker get() {
    return provideForceUpdate(module, remoteConfigRepositoryProvider.get());
  }

  /**
   * create and the constructor can be used interchangeably, and both only store their arguments
   * without checking them for null.
   */
  public static RepositoryModule_ProvideForceUpdateFactory create(RepositoryModule module,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RepositoryModule_ProvideForceUpdateFactory(module, remoteConfigRepositoryProvider);
  }

  public static ForceUpdateChecker provideForceUpdate(RepositoryModule instance,
      RemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNull(instance.provideForceUpdate(remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
