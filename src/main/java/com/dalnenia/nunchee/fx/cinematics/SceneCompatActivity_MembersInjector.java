/*
 * Dagger injector that sets the image loader, logger and analytics fields of a SceneCompatActivity
 * from three providers. injectMembers assigns the fields directly, so they must be visible from
 * this package. The static inject methods each set one field from a given value, which lets
 * subclass injectors fill these inherited fields.
 */
package com.dalnenia.nunchee.fx.cinematics;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneCompatActivity_MembersInjector implements MembersInjector<SceneCompatActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public SceneCompatActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Logger> loggerProvider, Provider<FxAnalytics> fxAnalyticsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.loggerProvider = loggerProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<SceneCompatActivity> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Logger> loggerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    return new SceneCompatActivity_MembersInjector(
        imageLoaderProvider, loggerProvider, fxAnalyticsProvider);
  }

  /**
   * All three fields are overwritten on every call, in this order, with whatever each provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(SceneCompatActivity instance) {
    instance.imageLoader = imageLoaderProvider.get();
    instance.logger = loggerProvider.get();
    instance.fxAnalytics = fxAnalyticsProvider.get();
  }

  /**
   * These setters take a ready value rather than a provider, so callers decide when get is called.
   */
  public static void injectImageLoader(SceneCompatActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLogger(SceneCompatActivity instance,
      Logger logger) {
    instance.logger = logger;
  }

  public static void injectFxAnalytics(SceneCompatActivity instance,
      FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
