/*
 * Dagger injector for RootSceneCompatActivity. It keeps providers for the image loader, logger and
 * analytics, and injectMembers fetches one value from each and stores it through the static
 * setters of SceneCompatActivity_MembersInjector, since those fields are declared on that
 * superclass.
 */
package com.dalnenia.nunchee.fx.cinematics;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootSceneCompatActivity_MembersInjector implements MembersInjector<RootSceneCompatActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public RootSceneCompatActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Logger> loggerProvider, Provider<FxAnalytics> fxAnalyticsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.loggerProvider = loggerProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<RootSceneCompatActivity> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Logger> loggerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    return new RootSceneCompatActivity_MembersInjector(
        imageLoaderProvider, loggerProvider, fxAnalyticsProvider);
  }

  /**
   * Each call asks the providers again, so whether two activities share an instance depends on how
   * each binding is scoped.
   */
  @Override
  public void injectMembers(RootSceneCompatActivity instance) {
    SceneCompatActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SceneCompatActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    SceneCompatActivity_MembersInjector.injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }
}
