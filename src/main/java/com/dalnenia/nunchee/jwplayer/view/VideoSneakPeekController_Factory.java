/*
 * Creates VideoSneakPeekController objects, whose only dependency is an RxScheduler. get() reads
 * the scheduler provider and passes the result to newInstance, which calls the constructor.
 * Nothing is cached, so each get() yields a new controller.
 */
package com.dalnenia.nunchee.jwplayer.view;

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSneakPeekController_Factory implements Factory<VideoSneakPeekController> {
  private final Provider<RxScheduler> schedulerProvider;

  public VideoSneakPeekController_Factory(Provider<RxScheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoSneakPeekController get() {
    return newInstance(schedulerProvider.get());
  }

  public static VideoSneakPeekController_Factory create(
      Provider<RxScheduler> schedulerProvider) {
    return new VideoSneakPeekController_Factory(schedulerProvider);
  }

  public static VideoSneakPeekController newInstance(RxScheduler scheduler) {
    return new VideoSneakPeekController(scheduler);
  }
}
