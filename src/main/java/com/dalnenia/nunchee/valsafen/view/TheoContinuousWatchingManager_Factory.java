/*
 * Builds TheoContinuousWatchingManager objects from four providers held since construction. get
 * asks each provider for one value, in the order the manager's constructor takes them, and passes
 * them to newInstance, which calls that constructor. create is the static way to build the
 * factory, and newInstance serves callers that already have the four objects.
 */
package com.dalnenia.nunchee.valsafen.view;

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.usecase.content.GetContentDetailsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.playlist.SinglePagePlaylistUseCase;
import com.dalnenia.nunchee.fx.core.usecase.video.VideoPlayerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TheoContinuousWatchingManager_Factory implements Factory<TheoContinuousWatchingManager> {
  /**
   * The providers are kept rather than their values, so each get call fetches fresh ones. A scoped
   * provider hands back the same object each time, while an unscoped one returns a new one.
   */
  private final Provider<SinglePagePlaylistUseCase> singlePagePlaylistUseCaseProvider;

  private final Provider<GetContentDetailsUseCase> getContentDetailsUseCaseProvider;

  private final Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public TheoContinuousWatchingManager_Factory(
      Provider<SinglePagePlaylistUseCase> singlePagePlaylistUseCaseProvider,
      Provider<GetContentDetailsUseCase> getContentDetailsUseCaseProvider,
      Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.singlePagePlaylistUseCaseProvider = singlePagePlaylistUseCaseProvider;
    this.getContentDetailsUseCaseProvider = getContentDetailsUseCaseProvider;
    this.videoPlayerUseCaseProvider = videoPlayerUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Nothing is cached here, so two get calls yield two distinct managers even when every
   * dependency is shared.
   */
  @Override
  public TheoContinuousWatchingManager get() {
    return newInstance(singlePagePlaylistUseCaseProvider.get(), getContentDetailsUseCaseProvider.get(), videoPlayerUseCaseProvider.get(), schedulerProvider.get());
  }

  public static TheoContinuousWatchingManager_Factory create(
      Provider<SinglePagePlaylistUseCase> singlePagePlaylistUseCaseProvider,
      Provider<GetContentDetailsUseCase> getContentDetailsUseCaseProvider,
      Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider,
      Provider<RxScheduler> schedulerProvider) {
    return new TheoContinuousWatchingManager_Factory(singlePagePlaylistUseCaseProvider, getContentDetailsUseCaseProvider, videoPlayerUseCaseProvider, schedulerProvider);
  }

  /**
   * The argument order mirrors the constructor. All four types differ, so a reordering fails to
   * compile.
   */
  public static TheoContinuousWatchingManager newInstance(
      SinglePagePlaylistUseCase singlePagePlaylistUseCase,
      GetContentDetailsUseCase getContentDetailsUseCase,
      VideoPlayerUseCase videoPlayerUseCase, RxScheduler scheduler) {
    return new TheoContinuousWatchingManager(singlePagePlaylistUseCase, getContentDetailsUseCase, videoPlayerUseCase, scheduler);
  }
}
