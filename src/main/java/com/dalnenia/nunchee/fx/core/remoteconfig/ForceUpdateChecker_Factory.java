/*
 * Builds ForceUpdateChecker objects that take a RemoteConfigRepository. Each get call asks the
 * stored provider for a repository and passes it to newInstance, so every call creates a new
 * checker. Whether the repository is shared between checkers is left to the provider.
 */
package com.dalnenia.nunchee.fx.core.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateChecker_Factory implements Factory<ForceUpdateChecker> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ForceUpdateChecker_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ForceUpdateChecker get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static ForceUpdateChecker_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ForceUpdateChecker_Factory(remoteConfigRepositoryProvider);
  }

  public static ForceUpdateChecker newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new ForceUpdateChecker(remoteConfigRepository);
  }
}
