/*
 * Sets a teams fragment's view-model factory, analytics, logger and image loader fields from
 * Dagger providers. injectMembers asks each provider for an instance and passes it to the matching
 * static setter, which assigns the field directly. The setters can also be used one at a time.
 * create and the constructor only store the providers.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Fragments;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamsFragment_MembersInjector implements MembersInjector<MyTeamsFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MyTeamsFragment_MembersInjector(Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Returns a new injector over the same four providers, typed as MembersInjector.
   */
  public static MembersInjector<MyTeamsFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MyTeamsFragment_MembersInjector(
        globalViewModelFactoryProvider,
        fxAnalyticsProvider,
        loggerProvider,
        imageLoaderProvider);
  }

  /**
   * The fields are set in the order shown, and each provider is queried once per call. Repeated
   * injection may therefore give new instances if a provider creates one on each get().
   */
  @Override
  public void injectMembers(MyTeamsFragment instance) {
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the target field must be accessible from
   * this package.
   */
  public static void injectGlobalViewModelFactory(MyTeamsFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectFxAnalytics(MyTeamsFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectLogger(MyTeamsFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectImageLoader(MyTeamsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
