/*
 * Fills three fields of an already constructed TheoVideoPlayerFragment from providers fixed at
 * construction. The constructor and create take the providers in the same order. Each
 * injectMembers call reads every provider once and hands the value to a public static setter.
 * Because the setters are static, the fields can also be set one by one without an injector.
 */
package com.dalnenia.nunchee.valsafen.view;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the view model factory, analytics and sneak peek controller fields of
 * TheoVideoPlayerFragment. ValsaFenComponentFragment's injector also asks for a
 * VideoSneakPeekController.
 */
public final class TheoVideoPlayerFragment_MembersInjector implements MembersInjector<TheoVideoPlayerFragment> {
  /**
   * These are held as providers, not values, so each injectMembers call fetches its own objects.
   */
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<VideoSneakPeekController> videoSneakPeekControllerProvider;

  public TheoVideoPlayerFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<VideoSneakPeekController> videoSneakPeekControllerProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.videoSneakPeekControllerProvider = videoSneakPeekControllerProvider;
  }

  public static MembersInjector<TheoVideoPlayerFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<VideoSneakPeekController> videoSneakPeekControllerProvider) {
    return new TheoVideoPlayerFragment_MembersInjector(globalViewModelFactoryProvider, fxAnalyticsProvider, videoSneakPeekControllerProvider);
  }

  @Override
  public void injectMembers(TheoVideoPlayerFragment instance) {
    // Whether this fragment and ValsaFenComponentFragment receive the same controller depends on
    // how the controller provider is scoped where it is wired. It does not depend on this class.
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    // If this get throws, the view model factory is already set, but analytics and the controller
    // stay unset.
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectVideoSneakPeekController(instance, videoSneakPeekControllerProvider.get());
  }

  /**
   * These are plain field writes, so the fields must be reachable from this package and must not
   * be final. A second call overwrites the first value.
   */
  public static void injectGlobalViewModelFactory(TheoVideoPlayerFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectFxAnalytics(TheoVideoPlayerFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  /**
   * Stores whatever it is given, including null.
   */
  public static void injectVideoSneakPeekController(TheoVideoPlayerFragment instance,
      VideoSneakPeekController videoSneakPeekController) {
    instance.videoSneakPeekController = videoSneakPeekController;
  }
}
