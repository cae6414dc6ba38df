/*
 * Supplies a Logger by reading an AppConfiguration from its provider at each get() and passing it
 * to CoreUtilsModule.provideLogger through a static helper that rejects null. Because nothing is
 * cached here, every get() asks the module again, so a configuration change seen by the provider
 * can yield a different Logger.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Logger that CoreUtilsModule.provideLogger chooses from the AppConfiguration.
 */
public final class CoreUtilsModule_ProvideLoggerFactory implements Factory<Logger> {
  private final CoreUtilsModule module;

  private final Provider<AppConfiguration> appConfigProvider;

  /**
   * Holds the Provider rather than a configuration value, so the configuration is resolved at each
   * get(), not when the factory is created.
   */
  public CoreUtilsModule_ProvideLoggerFactory(CoreUtilsModule module, Provider<AppConfiguration> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Logger get() {
    return provideLogger(module, appConfigProvider.get());
  }

  public static CoreUtilsModule_ProvideLoggerFactory create(CoreUtilsModule module, Provider<AppConfiguration> appConfigProvider) {
    return new CoreUtilsModule_ProvideLoggerFactory(module, appConfigProvider);
  }

  public static Logger provideLogger(CoreUtilsModule instance, AppConfiguration appConfig) {
    // A null Logger throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLogger(appConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
