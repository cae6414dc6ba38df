/*
 * Builds RemoteConfigRepositoryImpl objects that wrap an ExtensionRemoteConfig. The provider given
 * to the constructor or create is read only when get runs, and each get creates a new repository
 * through newInstance. newInstance also serves callers that already hold an ExtensionRemoteConfig.
 */
package com.dalnenia.nunchee.fx.core.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigRepositoryImpl_Factory implements Factory<RemoteConfigRepositoryImpl> {
  private final Provider<ExtensionRemoteConfig> remoteConfigProvider;

  public RemoteConfigRepositoryImpl_Factory(
      Provider<ExtensionRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      Provider<ExtensionRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigRepositoryImpl_Factory(remoteConfigProvider);
  }

  public static RemoteConfigRepositoryImpl newInstance(ExtensionRemoteConfig remoteConfig) {
    return new RemoteConfigRepositoryImpl(remoteConfig);
  }
}
