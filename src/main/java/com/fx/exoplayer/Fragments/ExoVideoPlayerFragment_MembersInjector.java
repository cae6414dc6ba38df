/*
 * Implements Dagger's MembersInjector for the video player fragment. It holds three providers
 * passed in at construction, and injectMembers takes one value from each and assigns it to the
 * matching fragment field. The static inject methods each write one field and can be called
 * without an injector instance or any provider.
 */
package com.fx.exoplayer.Fragments;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExoVideoPlayerFragment_MembersInjector implements MembersInjector<ExoVideoPlayerFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<VideoSneakPeekController> videoSneakPeekControllerProvider;

  public ExoVideoPlayerFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<VideoSneakPeekController> videoSneakPeekControllerProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.videoSneakPeekControllerProvider = videoSneakPeekControllerProvider;
  }

  public static MembersInjector<ExoVideoPlayerFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<VideoSneakPeekController> videoSneakPeekControllerProvider) {
    // The factory only forwards the three providers without checks, so a null provider fails
    // later, when injectMembers calls get on it.
    return new ExoVideoPlayerFragment_MembersInjector(globalViewModelFactoryProvider,
        fxAnalyticsProvider,
        videoSneakPeekControllerProvider);
  }

  @Override
  public void injectMembers(ExoVideoPlayerFragment instance) {
    // Each get runs here, once per injectMembers call, so whether fragments share an instance
    // depends on how the provider was bound.
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectVideoSneakPeekController(instance, videoSneakPeekControllerProvider.get());
  }

  public static void injectGlobalViewModelFactory(ExoVideoPlayerFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    // Writes the field directly, so it cannot be private in the fragment; package visibility is
    // enough because this class shares the fragment's package.
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectFxAnalytics(ExoVideoPlayerFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectVideoSneakPeekController(ExoVideoPlayerFragment instance,
      VideoSneakPeekController videoSneakPeekController) {
    instance.videoSneakPeekController = videoSneakPeekController;
  }
}
