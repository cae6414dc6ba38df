/*
 * Fills the three injected fields of a VideoPlayerFragment: the global view-model factory,
 * analytics and a VideoSneakPeekController. injectMembers reads each provider once per call and
 * passes the value to a static setter that assigns the field directly. The setters are public and
 * static, so code that already holds the values can call them without providers.
 */
package com.dalnenia.nunchee.jwplayer.view;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<VideoSneakPeekController> videoSneakPeekControllerProvider;

  public VideoPlayerFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<VideoSneakPeekController> videoSneakPeekControllerProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.videoSneakPeekControllerProvider = videoSneakPeekControllerProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<VideoSneakPeekController> videoSneakPeekControllerProvider) {
    return new VideoPlayerFragment_MembersInjector(globalViewModelFactoryProvider, fxAnalyticsProvider, videoSneakPeekControllerProvider);
  }

  /**
   * Order is view-model factory, analytics, then sneak-peek controller. Each call takes a fresh
   * value from every provider, so injecting the same fragment twice can replace the controller
   * with a different instance unless its binding is scoped.
   */
  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectVideoSneakPeekController(instance, videoSneakPeekControllerProvider.get());
  }

  public static void injectGlobalViewModelFactory(VideoPlayerFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectFxAnalytics(VideoPlayerFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  /**
   * Direct assignment with no null check, so the videoSneakPeekController field must stay visible
   * to this package.
   */
  public static void injectVideoSneakPeekController(VideoPlayerFragment instance,
      VideoSneakPeekController videoSneakPeekController) {
    instance.videoSneakPeekController = videoSneakPeekController;
  }
}
