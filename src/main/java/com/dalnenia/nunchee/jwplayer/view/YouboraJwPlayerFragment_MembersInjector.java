/*
 * Fills the injected fields of a YouboraJwPlayerFragment, which are the five JWPlayerFragment
 * fields: logger, analytics, user review manager, image loader and view-model factory. It keeps
 * its own providers but hands each assignment to the static setters of
 * JWPlayerFragment_MembersInjector. Those setters accept this fragment because it is a
 * JWPlayerFragment subtype. Any change to the field set in that injector has to be matched here.
 */
package com.dalnenia.nunchee.jwplayer.view;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouboraJwPlayerFragment_MembersInjector implements MembersInjector<YouboraJwPlayerFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<UserReviewManager> userReviewManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public YouboraJwPlayerFragment_MembersInjector(Provider<Logger> loggerProvider,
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

  public static MembersInjector<YouboraJwPlayerFragment> create(
      Provider<Logger> loggerProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<UserReviewManager> userReviewManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    return new YouboraJwPlayerFragment_MembersInjector(loggerProvider, fxAnalyticsProvider, userReviewManagerProvider, imageLoaderProvider, globalViewModelFactoryProvider);
  }

  /**
   * Same order as JWPlayerFragment_MembersInjector.injectMembers. Only the five fields reached
   * through the JWPlayerFragment setters are written, and nothing specific to the subtype is set.
   */
  @Override
  public void injectMembers(YouboraJwPlayerFragment instance) {
    JWPlayerFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    JWPlayerFragment_MembersInjector.injectFxAnalytics(instance, fxAnalyticsProvider.get());
    JWPlayerFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
    JWPlayerFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JWPlayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }
}
