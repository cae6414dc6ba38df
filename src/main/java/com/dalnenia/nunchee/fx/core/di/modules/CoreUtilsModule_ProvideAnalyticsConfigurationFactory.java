/*
 * Supplies an AnalyticsConfiguration by asking a CoreUtilsModule to build one from an
 * AppConfiguration. The constructor or create stores the module and a provider. Each get() then
 * resolves the AppConfiguration afresh and routes it through the static
 * provideAnalyticsConfiguration, which rejects a null result.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.di.AnalyticsConfiguration;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreUtilsModule_ProvideAnalyticsConfigurationFactory implements Factory<AnalyticsConfiguration> {
  private final CoreUtilsModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public CoreUtilsModule_ProvideAnalyticsConfigurationFactory(CoreUtilsModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public AnalyticsConfiguration get() {
    // Nothing is cached here, so every call asks both the provider and the module again, and two
    // calls return the same object only if those return shared ones.
    return provideAnalyticsConfiguration(module, appConfigurationProvider.get());
  }

  public static CoreUtilsModule_ProvideAnalyticsConfigurationFactory create(CoreUtilsModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new CoreUtilsModule_ProvideAnalyticsConfigurationFactory(module, appConfigurationProvider);
  }

  public static AnalyticsConfiguration provideAnalyticsConfiguration(CoreUtilsModule instance,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNull(instance.provideAnalyticsConfiguration(appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
