/*
 * Fills the six @Inject fields of JWPlayerComponentFragment for the Dagger framework. The
 * constructor and create only keep one Provider per field; injectMembers later calls get on each
 * and assigns the result through the matching static inject method. Those static methods write the
 * fragment's package-private fields directly, which is why this class sits in the same package.
 */
package com.dalnenia.nunchee.jwplayer.Components;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel;
import com.dalnenia.nunchee.jwplayer.view.VideoSneakPeekController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JWPlayerComponentFragment_MembersInjector implements MembersInjector<JWPlayerComponentFragment> {
  // Providers are kept unresolved; no instance is requested until injectMembers runs, so each
  // injection gets whatever the provider supplies at that time.
  private final Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<UserReviewManager> userReviewManagerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

  private final Provider<VideoSneakPeekController> videoSneakPeekControllerProvider;

  public JWPlayerComponentFragment_MembersInjector(
      Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<UserReviewManager> userReviewManagerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<VideoPlayerViewModel> videoPlayerViewModelProvider,
      Provider<VideoSneakPeekController> videoSneakPeekControllerProvider) {
    this.userOptionsRepositoryProvider = userOptionsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userReviewManagerProvider = userReviewManagerProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.videoPlayerViewModelProvider = videoPlayerViewModelProvider;
    this.videoSneakPeekControllerProvider = videoSneakPeekControllerProvider;
  }

  // Static factory with the same arguments as the constructor.
  public static MembersInjector<JWPlayerComponentFragment> create(
      Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<UserReviewManager> userReviewManagerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<VideoPlayerViewModel> videoPlayerViewModelProvider,
      Provider<VideoSneakPeekController> videoSneakPeekControllerProvider) {
    return new JWPlayerComponentFragment_MembersInjector(userOptionsRepositoryProvider, schedulerProvider, userReviewManagerProvider, fxAnalyticsProvider, videoPlayerViewModelProvider, videoSneakPeekControllerProvider);
  }

  // All six fields are set in one pass; this must finish before onViewCreated, since bindViewModel
  // and bindVideoSneakPeekController use the view model, controller, analytics and review manager
  // right away.
  @Override
  public void injectMembers(JWPlayerComponentFragment instance) {
    injectUserOptionsRepository(instance, userOptionsRepositoryProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserReviewManager(instance, userReviewManagerProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectVideoPlayerViewModel(instance, videoPlayerViewModelProvider.get());
    injectVideoSneakPeekController(instance, videoSneakPeekControllerProvider.get());
  }

  // Each static setter assigns one field, so a caller can inject a single dependency without
  // building the whole injector.
  public static void injectUserOptionsRepository(JWPlayerComponentFragment instance,
      FxRepository<FXUserOptions> userOptionsRepository) {
    instance.userOptionsRepository = userOptionsRepository;
  }

  public static void injectScheduler(JWPlayerComponentFragment instance, RxScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserReviewManager(JWPlayerComponentFragment instance,
      UserReviewManager userReviewManager) {
    instance.userReviewManager = userReviewManager;
  }

  public static void injectFxAnalytics(JWPlayerComponentFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectVideoPlayerViewModel(JWPlayerComponentFragment instance,
      VideoPlayerViewModel videoPlayerViewModel) {
    instance.videoPlayerViewModel = videoPlayerViewModel;
  }

  public static void injectVideoSneakPeekController(JWPlayerComponentFragment instance,
      VideoSneakPeekController videoSneakPeekController) {
    instance.videoSneakPeekController = videoSneakPeekController;
  }
}
