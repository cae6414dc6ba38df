/*
 * Fills the five injected fields of a JWPlayerFragment: logger, analytics, user review manager,
 * image loader and view-model factory. injectMembers fetches one value from each provider and
 * hands it to a matching static setter that assigns the field directly. The setters are public and
 * static. YouboraJwPlayerFragment_MembersInjector calls them for its fragment, which is a
 * JWPlayerFragment subtype.
 */
package com.dalnenia.nunchee.jwplayer.view;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JWPlayerFragment_MembersInjector implements MembersInjector<JWPlayerFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<UserReviewManager> userReviewManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  /**
   * Holds providers rather than values, so each injectMembers call gets whatever the providers
   * yield at that moment.
   */
  public JWPlayerFragment_MembersInjector(Provider<Logger> loggerProvider,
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

  public static MembersInjector<JWPlayerFragment> create(Provider<Logger> loggerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<UserReviewManager> userReviewManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    return new JWPlayerFragment_MembersInjector(loggerProvider, fxAnalyticsProvider, userReviewManagerProvider, imageLoaderProvider, globalViewModelFactoryProvider);
  }

  /**
   * Fields are set in a fixed order: logger, analytics, review manager, image loader, then
   * view-model factory. The setters write the fields directly, so the fields must stay visible to
   * this package. Making one private would break its assignment here and in the Youbora injector.
   */
  @Override
  public void injectMembers(JWPlayerFragment instance) {
    injectLogger(instance, loggerProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectUserReviewManager(instance, userReviewManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument is stored as is.
   */
  public static void injectLogger(JWPlayerFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFxAnalytics(JWPlayerFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectUserReviewManager(JWPlayerFragment instance,
      UserReviewManager userReviewManager) {
    instance.userReviewManager = userReviewManager;
  }

  public static void injectImageLoader(JWPlayerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGlobalViewModelFactory(JWPlayerFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }
}
