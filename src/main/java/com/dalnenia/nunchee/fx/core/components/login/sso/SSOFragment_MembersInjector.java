/*
 * Injects a GlobalViewModelFactory, an image loader, analytics and a logger into an SSOFragment.
 * The four providers are kept from construction, and injectMembers asks each for a value once, in
 * that order, then writes it with the matching static setter. The setters can also be called on
 * their own to set a single field.
 */
package com.dalnenia.nunchee.fx.core.components.login.sso;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SSOFragment_MembersInjector implements MembersInjector<SSOFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; none is called until injectMembers, so building the injector does
   * no lookups.
   */
  public SSOFragment_MembersInjector(Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SSOFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider) {
    return new SSOFragment_MembersInjector(globalViewModelFactoryProvider, imageLoaderProvider, fxAnalyticsProvider, loggerProvider);
  }

  @Override
  public void injectMembers(SSOFragment instance) {
    // The view-model factory is assigned first. If a provider throws, injection stops with the
    // earlier fields set and the later ones still at their prior values.
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package, and a null instance
   * throws NullPointerException.
   */
  public static void injectGlobalViewModelFactory(SSOFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectImageLoader(SSOFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFxAnalytics(SSOFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectLogger(SSOFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
