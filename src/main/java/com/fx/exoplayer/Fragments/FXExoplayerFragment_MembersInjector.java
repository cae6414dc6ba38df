/*
 * Fills five fields of the player fragment. The constructor keeps a Provider each for the logger,
 * analytics, review manager, image loader and view model factory, and injectMembers reads each
 * provider once and passes the value to a public static setter. The injector for a subtype of this
 * fragment calls these setters directly, so they serve both fragment types.
 */
package com.fx.exoplayer.Fragments;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FXExoplayerFragment_MembersInjector implements MembersInjector<FXExoplayerFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<UserReviewManager> userReviewManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public FXExoplayerFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<UserReviewManager> userReviewManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.userReviewManagerProvider = userReviewManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
  }

  public static MembersInjector<FXExoplayerFragment> create(Provider<Logger> loggerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<UserReviewManager> userReviewManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    // Forwards the providers in the constructor's order; all five types are distinct, so a mix-up
    // fails to compile.
    return new FXExoplayerFragment_MembersInjector(loggerProvider,
        fxAnalyticsProvider,
        userReviewManagerProvider,
        imageLoaderProvider,
        globalViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FXExoplayerFragment instance) {
    // The logger is set first, but every setter only assigns a field, so no injected value is used
    // during injection itself.
    injectLogger(instance, loggerProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectUserReviewManager(instance, userReviewManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }

  /**
   * Renaming this setter or changing its parameter type also breaks the subtype's injector, which
   * calls it with a subtype instance.
   */
  public static void injectLogger(FXExoplayerFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFxAnalytics(FXExoplayerFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectUserReviewManager(FXExoplayerFragment instance,
      UserReviewManager userReviewManager) {
    instance.userReviewManager = userReviewManager;
  }

  public static void injectImageLoader(FXExoplayerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGlobalViewModelFactory(FXExoplayerFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    // Last field written; after injectMembers returns, all five fields have been assigned.
    instance.globalViewModelFactory = globalViewModelFactory;
  }
}
