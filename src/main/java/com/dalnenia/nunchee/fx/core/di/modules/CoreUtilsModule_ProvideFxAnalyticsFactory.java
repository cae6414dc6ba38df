/*
 * Supplies FxAnalytics built by CoreUtilsModule from an Android Context and an
 * AnalyticsConfiguration. Both inputs are held as providers and are resolved only when get() runs,
 * so building this factory does not yet create either dependency.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import android.content.Context;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.di.AnalyticsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreUtilsModule_ProvideFxAnalyticsFactory implements Factory<FxAnalytics> {
  private final CoreUtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsConfiguration> configurationProvider;

  public CoreUtilsModule_ProvideFxAnalyticsFactory(CoreUtilsModule module,
      Provider<Context> contextProvider, Provider<AnalyticsConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FxAnalytics get() {
    // Java evaluates arguments left to right, so the context is fetched before the configuration,
    // and an exception from either provider propagates before the module method is reached.
    return provideFxAnalytics(module, contextProvider.get(), configurationProvider.get());
  }

  public static CoreUtilsModule_ProvideFxAnalyticsFactory create(CoreUtilsModule module,
      Provider<Context> contextProvider, Provider<AnalyticsConfiguration> configurationProvider) {
    return new CoreUtilsModule_ProvideFxAnalyticsFactory(module, contextProvider, configurationProvider);
  }

  public static FxAnalytics provideFxAnalytics(CoreUtilsModule instance, Context context,
      AnalyticsConfiguration configuration) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.provideFxAnalytics(context, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
