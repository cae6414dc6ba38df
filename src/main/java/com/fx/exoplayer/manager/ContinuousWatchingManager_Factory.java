/*
 * Builds ContinuousWatchingManager objects for the dependency graph. Each call to get asks all
 * four providers for a value and passes them to the manager's constructor, so every call yields a
 * new manager. The static methods build the factory, or build a manager directly, without going
 * through the graph.
 */
package com.fx.exoplayer.manager;

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.usecase.content.GetContentDetailsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.playlist.SinglePagePlaylistUseCase;
import com.dalnenia.nunchee.fx.core.usecase.video.VideoPlayerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContinuousWatchingManager_Factory implements Factory<ContinuousWatchingManager> {
  private final Provider<SinglePagePlaylistUseCase> singlePagePlaylistUseCaseProvider;

  private final Provider<GetContentDetailsUseCase> getContentDetailsUseCaseProvider;

  private final Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public ContinuousWatchingManager_Factory(
      Provider<SinglePagePlaylistUseCase> singlePagePlaylistUseCaseProvider,
      Provider<GetContentDetailsUseCase> getContentDetailsUseCaseProvider,
      Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.singlePagePlaylistUseCaseProvider = singlePagePlaylistUseCaseProvider;
    this.getContentDetailsUseCaseProvider = getContentDetailsUseCaseProvider;
    this.videoPlayerUseCaseProvider = videoPlayerUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContinuousWatchingManager get() {
    // Dependencies are fetched on each call rather than at construction, so each provider's own
    // scoping decides whether managers share a use case or scheduler.
    return newInstance(
        singlePagePlaylistUseCaseProvider.get(),
        getContentDetailsUseCaseProvider.get(),
        videoPlayerUseCaseProvider.get(),
        schedulerProvider.get());
  }

  public static ContinuousWatchingManager_Factory create(
      Provider<SinglePagePlaylistUseCase> singlePagePlaylistUseCaseProvider,
      Provider<GetContentDetailsUseCase> getContentDetailsUseCaseProvider,
      Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider,
      Provider<RxScheduler> schedulerProvider) {
    // The same four providers as the constructor, in the same order; this is another way to build
    // the factory.
    return new ContinuousWatchingManager_Factory(singlePagePlaylistUseCaseProvider, getContentDetailsUseCaseProvider, videoPlayerUseCaseProvider, schedulerProvider);
  }

  /**
   * Uses the given objects as they are, with no providers involved, for callers that already hold
   * the dependencies.
   */
  public static ContinuousWatchingManager newInstance(
      SinglePagePlaylistUseCase singlePagePlaylistUseCase,
      GetContentDetailsUseCase getContentDetailsUseCase, VideoPlayerUseCase videoPlayerUseCase,
      RxScheduler scheduler) {
    return new ContinuousWatchingManager(singlePagePlaylistUseCase, getContentDetailsUseCase, videoPlayerUseCase, scheduler);
  }
}
