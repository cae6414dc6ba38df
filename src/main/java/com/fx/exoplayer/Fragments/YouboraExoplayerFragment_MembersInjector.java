/*
 * Injects a subtype of the player fragment with the same five dependencies, reading each provider
 * once per injectMembers call. It keeps its own providers and factory but reuses the parent
 * injector's static setters. The fields it fills are the ones declared on the parent fragment, and
 * it injects nothing else.
 */
package com.fx.exoplayer.Fragments;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouboraExoplayerFragment_MembersInjector implements MembersInjector<YouboraExoplayerFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<UserReviewManager> userReviewManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public YouboraExoplayerFragment_MembersInjector(Provider<Logger> loggerProvider,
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

  public static MembersInjector<YouboraExoplayerFragment> create(Provider<Logger> loggerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<UserReviewManager> userReviewManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    // Uses the same argument order as the parent injector's factory, so both can be built from one
    // set of providers.
    return new YouboraExoplayerFragment_MembersInjector(loggerProvider,
        fxAnalyticsProvider,
        userReviewManagerProvider,
        imageLoaderProvider,
        globalViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YouboraExoplayerFragment instance) {
    // Delegates to the parent's setters instead of writing fields itself, so a renamed parent
    // field needs only its setter changed there.
    FXExoplayerFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    FXExoplayerFragment_MembersInjector.injectFxAnalytics(instance, fxAnalyticsProvider.get());
    FXExoplayerFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
    FXExoplayerFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Follows the same order as the parent's injectMembers, so both fragment types end up with the
    // same fields set.
    FXExoplayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }
}
