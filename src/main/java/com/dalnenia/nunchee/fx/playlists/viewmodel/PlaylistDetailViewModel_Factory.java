/*
 * Builds a PlaylistDetailViewModel for Dagger from eight Provider handles, one for each view model
 * constructor argument. The constructor and create() only store the providers, and nothing is
 * resolved until get() runs. get() asks each provider once, in constructor-argument order, and
 * passes the results to newInstance(). newInstance() is the one place that calls the view model
 * constructor, so the Dagger path and a caller holding ready objects build it the same way. Every
 * get() asks the providers again, so whether two view models share a dependency depends on how
 * each provider is bound, not on this factory.
 */
package com.dalnenia.nunchee.fx.playlists.viewmodel;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.playlists.usecase.AddReminderUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.CheckIfReminderExistsUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.EverUsedRemindersUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.PaginatedPlaylistUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.RemoveReminderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistDetailViewModel_Factory implements Factory<PlaylistDetailViewModel> {
  /**
   * The paginated playlist use case comes first in every argument list here, matching the view
   * model constructor.
   */
  private final Provider<PaginatedPlaylistUseCase> playlistUseCaseProvider;

  private final Provider<CheckIfReminderExistsUseCase> checkIfReminderExistsUseCaseProvider;

  private final Provider<AddReminderUseCase> addReminderUseCaseProvider;

  private final Provider<RemoveReminderUseCase> removeReminderUseCaseProvider;

  private final Provider<EverUsedRemindersUseCase> everUsedRemindersUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public PlaylistDetailViewModel_Factory(
      Provider<PaginatedPlaylistUseCase> playlistUseCaseProvider,
      Provider<CheckIfReminderExistsUseCase> checkIfReminderExistsUseCaseProvider,
      Provider<AddReminderUseCase> addReminderUseCaseProvider,
      Provider<RemoveReminderUseCase> removeReminderUseCaseProvider,
      Provider<EverUsedRemindersUseCase> everUsedRemindersUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<RxScheduler> schedulerProvider) {
    // Only the providers are kept, not their values, so no dependency is created until get() is
    // called.
    this.playlistUseCaseProvider = playlistUseCaseProvider;
    this.checkIfReminderExistsUseCaseProvider = checkIfReminderExistsUseCaseProvider;
    this.addReminderUseCaseProvider = addReminderUseCaseProvider;
    this.removeReminderUseCaseProvider = removeReminderUseCaseProvider;
    this.everUsedRemindersUseCaseProvider = everUsedRemindersUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PlaylistDetailViewModel get() {
    // Java evaluates these arguments left to right. If one provider throws, the later providers
    // are never asked and no view model is built.
    return newInstance(playlistUseCaseProvider.get(), checkIfReminderExistsUseCaseProvider.get(), addReminderUseCaseProvider.get(), removeReminderUseCaseProvider.get(), everUsedRemindersUseCaseProvider.get(), fxAnalyticsProvider.get(), loggerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point for the dependency graph. It only wraps the constructor, so a factory made
   * either way behaves the same.
   */
  public static PlaylistDetailViewModel_Factory create(
      Provider<PaginatedPlaylistUseCase> playlistUseCaseProvider,
      Provider<CheckIfReminderExistsUseCase> checkIfReminderExistsUseCaseProvider,
      Provider<AddReminderUseCase> addReminderUseCaseProvider,
      Provider<RemoveReminderUseCase> removeReminderUseCaseProvider,
      Provider<EverUsedRemindersUseCase> everUsedRemindersUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<RxScheduler> schedulerProvider) {
    return new PlaylistDetailViewModel_Factory(playlistUseCaseProvider, checkIfReminderExistsUseCaseProvider, addReminderUseCaseProvider, removeReminderUseCaseProvider, everUsedRemindersUseCaseProvider, fxAnalyticsProvider, loggerProvider, schedulerProvider);
  }

  /**
   * No null checks are made here, so a null argument goes straight into the view model
   * constructor.
   */
  public static PlaylistDetailViewModel newInstance(PaginatedPlaylistUseCase playlistUseCase,
      CheckIfReminderExistsUseCase checkIfReminderExistsUseCase,
      AddReminderUseCase addReminderUseCase, RemoveReminderUseCase removeReminderUseCase,
      EverUsedRemindersUseCase everUsedRemindersUseCase, FxAnalytics fxAnalytics, Logger logger,
      RxScheduler scheduler) {
    return new PlaylistDetailViewModel(playlistUseCase, checkIfReminderExistsUseCase, addReminderUseCase, removeReminderUseCase, everUsedRemindersUseCase, fxAnalytics, logger, scheduler);
  }
}
