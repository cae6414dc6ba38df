/*
 * Builds a PlaylistSelectorViewModel for Dagger from three providers: the paginated playlist use
 * case, a scheduler and a logger. get() resolves each provider once and hands the values to
 * newInstance(), which calls the view model constructor.
 */
package com.dalnenia.nunchee.fx.playlists.viewmodel;

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.playlists.usecase.PaginatedPlaylistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistSelectorViewModel_Factory implements Factory<PlaylistSelectorViewModel> {
  private final Provider<PaginatedPlaylistUseCase> playlistUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public PlaylistSelectorViewModel_Factory(
      Provider<PaginatedPlaylistUseCase> playlistUseCaseProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<Logger> loggerProvider) {
    this.playlistUseCaseProvider = playlistUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PlaylistSelectorViewModel get() {
    // Here the scheduler comes before the logger, the reverse of the other playlist factories, to
    // match this view model's constructor.
    return newInstance(playlistUseCaseProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static PlaylistSelectorViewModel_Factory create(
      Provider<PaginatedPlaylistUseCase> playlistUseCaseProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<Logger> loggerProvider) {
    return new PlaylistSelectorViewModel_Factory(playlistUseCaseProvider, schedulerProvider, loggerProvider);
  }

  /**
   * Both this method and get() end in the same constructor call, so they always build the view
   * model the same way.
   */
  public static PlaylistSelectorViewModel newInstance(PaginatedPlaylistUseCase playlistUseCase,
      RxScheduler scheduler, Logger logger) {
    return new PlaylistSelectorViewModel(playlistUseCase, scheduler, logger);
  }
}
