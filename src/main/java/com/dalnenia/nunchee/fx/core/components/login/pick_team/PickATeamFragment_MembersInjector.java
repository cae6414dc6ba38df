/*
 * Wires four dependencies into a PickATeamFragment: an image loader, a logger, analytics and a
 * GlobalViewModelFactory. The injector stores the four providers at construction. On each
 * injectMembers call it asks every provider for a value once and assigns that value through a
 * matching static setter, in the order image loader, logger, analytics, view-model factory.
 */
package com.dalnenia.nunchee.fx.core.components.login.pick_team;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickATeamFragment_MembersInjector implements MembersInjector<PickATeamFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public PickATeamFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Logger> loggerProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.loggerProvider = loggerProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
  }

  /**
   * Takes its arguments in the constructor's order. All four parameter types differ, so a call
   * with arguments out of order does not compile.
   */
  public static MembersInjector<PickATeamFragment> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<Logger> loggerProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    return new PickATeamFragment_MembersInjector(imageLoaderProvider, loggerProvider, fxAnalyticsProvider, globalViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickATeamFragment instance) {
    // If one provider's get throws, the fields assigned before it stay set and the later ones stay
    // untouched.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }

  public static void injectImageLoader(PickATeamFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLogger(PickATeamFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFxAnalytics(PickATeamFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  /**
   * Like the other setters, this is a plain field write that keeps whatever object it is given,
   * null included.
   */
  public static void injectGlobalViewModelFactory(PickATeamFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }
}
