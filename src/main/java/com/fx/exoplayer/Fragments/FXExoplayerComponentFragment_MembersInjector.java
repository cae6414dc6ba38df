/*
 * Supplies six dependencies to the component player fragment. The constructor stores one
 * javax.inject Provider per dependency, and injectMembers asks each for a value and passes it to a
 * static setter that assigns the matching fragment field. Values are set in a fixed order, from
 * the user options repository to the sneak peek controller, and the fragment holds none of them
 * until injectMembers runs.
 */
package com.fx.exoplayer.Fragments;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel;
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FXExoplayerComponentFragment_MembersInjector implements MembersInjector<FXExoplayerComponentFragment> {
  /**
   * The provider is keyed on the full generic type, so it must be bound for
   * FxRepository<FXUserOptions> exactly, not for a raw repository.
   */
  private final Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<UserReviewManager> userReviewManagerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

  private final Provider<VideoSneakPeekController> videoSneakPeekControllerProvider;

  public FXExoplayerComponentFragment_MembersInjector(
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

  /**
   * Takes its arguments in the constructor's order; all six types differ, so a swap fails to
   * compile, but a new dependency must be added in the same position in both.
   */
  public static MembersInjector<FXExoplayerComponentFragment> create(
      Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<UserReviewManager> userReviewManagerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<VideoPlayerViewModel> videoPlayerViewModelProvider,
      Provider<VideoSneakPeekController> videoSneakPeekControllerProvider) {
    return new FXExoplayerComponentFragment_MembersInjector(userOptionsRepositoryProvider,
        schedulerProvider,
        userReviewManagerProvider,
        fxAnalyticsProvider,
        videoPlayerViewModelProvider,
        videoSneakPeekControllerProvider);
  }

  @Override
  public void injectMembers(FXExoplayerComponentFragment instance) {
    // Assignments run in declaration order; since each setter only assigns and reads no other
    // field, the order matters only if a provider's get has side effects.
    injectUserOptionsRepository(instance, userOptionsRepositoryProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserReviewManager(instance, userReviewManagerProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    // The view model comes from its own provider rather than a factory, so each injection gets
    // whatever instance that provider returns, possibly a shared one.
    injectVideoPlayerViewModel(instance, videoPlayerViewModelProvider.get());
    injectVideoSneakPeekController(instance, videoSneakPeekControllerProvider.get());
  }

  public static void injectUserOptionsRepository(FXExoplayerComponentFragment instance,
      FxRepository<FXUserOptions> userOptionsRepository) {
    // The setters are public and static, so one field can be set without building an injector or
    // any provider.
    instance.userOptionsRepository = userOptionsRepository;
  }

  public static void injectScheduler(FXExoplayerComponentFragment instance, RxScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserReviewManager(FXExoplayerComponentFragment instance,
      UserReviewManager userReviewManager) {
    instance.userReviewManager = userReviewManager;
  }

  public static void injectFxAnalytics(FXExoplayerComponentFragment instance,
      FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectVideoPlayerViewModel(FXExoplayerComponentFragment instance,
      VideoPlayerViewModel videoPlayerViewModel) {
    instance.videoPlayerViewModel = videoPlayerViewModel;
  }

  public static void injectVideoSneakPeekController(FXExoplayerComponentFragment instance,
      VideoSneakPeekController videoSneakPeekController) {
    instance.videoSneakPeekController = videoSneakPeekController;
  }
}
