/*
 * Copies six dependencies from their providers into the matching fields of a fragment that has
 * already been constructed. The providers are fixed when the injector is built, through either the
 * constructor or create. Each injectMembers call then calls get once on every provider and hands
 * the result to a static setter. The setters are public and static, so a single field can be
 * filled without an injector instance.
 */
package com.dalnenia.nunchee.valsafen.Components;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel;
import com.dalnenia.nunchee.valsafen.view.VideoSneakPeekController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the six injected fields of a ValsaFenComponentFragment that already exists. It never
 * constructs the fragment, so the fields stay null until injectMembers runs.
 */
public final class ValsaFenComponentFragment_MembersInjector implements MembersInjector<ValsaFenComponentFragment> {
  /**
   * Each provider field is final and is set only in the constructor, so one injector serves every
   * fragment it injects. Whether those fragments share objects depends on the providers, not on
   * this class.
   */
  private final Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<UserReviewManager> userReviewManagerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

  private final Provider<VideoSneakPeekController> videoSneakPeekControllerProvider;

  public ValsaFenComponentFragment_MembersInjector(
      Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<UserReviewManager> userReviewManagerProvider,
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

  /**
   * Takes the same arguments as the constructor, in the same order. All six parameter types
   * differ, so a swapped argument fails to compile rather than filling the wrong field.
   */
  public static MembersInjector<ValsaFenComponentFragment> create(
      Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<UserReviewManager> userReviewManagerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<VideoPlayerViewModel> videoPlayerViewModelProvider,
      Provider<VideoSneakPeekController> videoSneakPeekControllerProvider) {
    return new ValsaFenComponentFragment_MembersInjector(userOptionsRepositoryProvider, schedulerProvider, userReviewManagerProvider, fxAnalyticsProvider, videoPlayerViewModelProvider, videoSneakPeekControllerProvider);
  }

  /**
   * Fields are filled one at a time in this order. If a provider's get throws, the fields set
   * before it keep their values and the later ones stay null. A null instance throws
   * NullPointerException at the first setter, after the first provider has already been asked for
   * a value.
   */
  @Override
  public void injectMembers(ValsaFenComponentFragment instance) {
    injectUserOptionsRepository(instance, userOptionsRepositoryProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserReviewManager(instance, userReviewManagerProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectVideoPlayerViewModel(instance, videoPlayerViewModelProvider.get());
    injectVideoSneakPeekController(instance, videoSneakPeekControllerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be reachable from this package and
   * must not be final. Calling the setter again replaces the earlier value.
   */
  public static void injectUserOptionsRepository(ValsaFenComponentFragment instance,
      FxRepository<FXUserOptions> userOptionsRepository) {
    instance.userOptionsRepository = userOptionsRepository;
  }

  public static void injectScheduler(ValsaFenComponentFragment instance, RxScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserReviewManager(ValsaFenComponentFragment instance,
      UserReviewManager userReviewManager) {
    instance.userReviewManager = userReviewManager;
  }

  public static void injectFxAnalytics(ValsaFenComponentFragment instance,
      FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectVideoPlayerViewModel(ValsaFenComponentFragment instance,
      VideoPlayerViewModel videoPlayerViewModel) {
    instance.videoPlayerViewModel = videoPlayerViewModel;
  }

  public static void injectVideoSneakPeekController(ValsaFenComponentFragment instance,
      VideoSneakPeekController videoSneakPeekController) {
    instance.videoSneakPeekController = videoSneakPeekController;
  }
}
