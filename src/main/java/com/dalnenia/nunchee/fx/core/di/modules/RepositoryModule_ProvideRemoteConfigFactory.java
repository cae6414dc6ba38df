/*
 * Supplies an ExtensionRemoteConfig that RepositoryModule builds from an Android Context. Each
 * get() takes the context from its provider and passes it to the static provideRemoteConfig, whose
 * null check turns a null result into a NullPointerException.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import android.content.Context;

import com.dalnenia.nunchee.fx.core.remoteconfig.ExtensionRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRemoteConfigFactory implements Factory<ExtensionRemoteConfig> {
  private final RepositoryModule module;

  /**
   * The module method receives whatever Context this provider returns, and nothing here checks
   * that it is the application context rather than some other one.
   */
  private final Provider<Context> applicationContextProvider;

  public RepositoryModule_ProvideRemoteConfigFactory(RepositoryModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ExtensionRemoteConfig get() {
    return provideRemoteConfig(module, applicationContextProvider.get());
  }

  public static RepositoryModule_ProvideRemoteConfigFactory create(RepositoryModule module,
      Provider<Context> applicationContextProvider) {
    return new RepositoryModule_ProvideRemoteConfigFactory(module, applicationContextProvider);
  }

  public static ExtensionRemoteConfig provideRemoteConfig(RepositoryModule instance,
      Context applicationContext) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
