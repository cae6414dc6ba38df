/*
 * Supplies VideoSneakPeekController objects to Dagger from a single RxScheduler provider, which is
 * resolved anew inside each get() call; create() builds the factory from that provider and
 * newInstance() builds a controller from a scheduler already in hand.
 */
package com.dalnenia.nunchee.fx.core.viewmodel.video;

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSneakPeekController_Factory
    implements Factory<VideoSneakPeekController> {
  private final Provider<RxScheduler> schedulerProvider;

  public VideoSneakPeekController_Factory(Provider<RxScheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoSneakPeekController get() {
    // The scheduler is fetched only when a controller is requested, not when the factory is made.
    return new VideoSneakPeekController(schedulerProvider.get());
  }

  public static VideoSneakPeekController_Factory create(
      Provider<RxScheduler> schedulerProvider) {
    return new VideoSneakPeekController_Factory(schedulerProvider);
  }

  /** Proxies {@link VideoSneakPeekController#VideoSneakPeekController} */
  public static VideoSneakPeekController newInstance(RxScheduler scheduler) {
    return new VideoSneakPeekController(scheduler);
  }
}
