/*
 * Builds a PlaylistListViewModel for Dagger from nine Provider handles, one for each view model
 * constructor argument. It follows the same two-step pattern as the detail factory. Construction
 * and create() only store the providers, then get() resolves each provider once, in argument
 * order, and passes the values to newInstance(). The dependency set differs from the detail
 * factory in two ways: it takes the single-page playlist use case instead of the paginated one,
 * and it adds a UserReviewManager. Each get() call queries every provider again, so whether
 * instances are shared depends on their bindings.
 */
package com.dalnenia.nunchee.fx.playlists.viewmodel;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.usecase.playlist.SinglePagePlaylistUseCase;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.playlists.usecase.AddReminderUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.CheckIfReminderExistsUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.EverUsedRemindersUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.RemoveReminderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistListViewModel_Factory implements Factory<PlaylistListViewModel> {
  /**
   * This slot is typed SinglePagePlaylistUseCase, not the PaginatedPlaylistUseCase used by the
   * detail and selector factories, so the two use cases cannot be swapped between these factories.
   */
  private final Provider<SinglePagePlaylistUseCase> playlistUseCaseProvider;

  private final Provider<CheckIfReminderExistsUseCase> checkIfReminderExistsUseCaseProvider;

  private final Provider<AddReminderUseCase> addReminderUseCaseProvider;

  private final Provider<RemoveReminderUseCase> removeReminderUseCaseProvider;

  private final Provider<EverUsedRemindersUseCase> everUsedRemindersUseCaseProvider;

  /**
   * The user review manager is the one dependency this factory adds to the detail factory's set.
   * It sits sixth in every argument list, between the reminder use cases and analytics.
   */
  private final Provider<UserReviewManager> userReviewManagerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public PlaylistListViewModel_Factory(
      Provider<SinglePagePlaylistUseCase> playlistUseCaseProvider,
      Provider<CheckIfReminderExistsUseCase> checkIfReminderExistsUseCaseProvider,
      Provider<AddReminderUseCase> addReminderUseCaseProvider,
      Provider<RemoveReminderUseCase> removeReminderUseCaseProvider,
      Provider<EverUsedRemindersUseCase> everUsedRemindersUseCaseProvider,
      Provider<UserReviewManager> userReviewManagerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<RxScheduler> schedulerProvider) {
    // Assignments keep the constructor's parameter order, which mirrors the order the view model
    // constructor expects.
    this.playlistUseCaseProvider = playlistUseCaseProvider;
    this.checkIfReminderExistsUseCaseProvider = checkIfReminderExistsUseCaseProvider;
    this.addReminderUseCaseProvider = addReminderUseCaseProvider;
    this.removeReminderUseCaseProvider = removeReminderUseCaseProvider;
    this.everUsedRemindersUseCaseProvider = everUsedRemindersUseCaseProvider;
    this.userReviewManagerProvider = userReviewManagerProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PlaylistListViewModel get() {
    // Arguments are evaluated left to right. A provider that throws stops the remaining lookups
    // and no view model is returned.
    return newInstance(playlistUseCaseProvider.get(), checkIfReminderExistsUseCaseProvider.get(), addReminderUseCaseProvider.get(), removeReminderUseCaseProvider.get(), everUsedRemindersUseCaseProvider.get(), userReviewManagerProvider.get(), fxAnalyticsProvider.get(), loggerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static helper for the dependency graph. It creates a new factory each call and holds no cached
   * instance.
   */
  public static PlaylistListViewModel_Factory create(
      Provider<SinglePagePlaylistUseCase> playlistUseCaseProvider,
      Provider<CheckIfReminderExistsUseCase> checkIfReminderExistsUseCaseProvider,
      Provider<AddReminderUseCase> addReminderUseCaseProvider,
      Provider<RemoveReminderUseCase> removeReminderUseCaseProvider,
      Provider<EverUsedRemindersUseCase> everUsedRemindersUseCaseProvider,
      Provider<UserReviewManager> userReviewManagerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<RxScheduler> schedulerProvider) {
    return new PlaylistListViewModel_Factory(playlistUseCaseProvider, checkIfReminderExistsUseCaseProvider, addReminderUseCaseProvider, removeReminderUseCaseProvider, everUsedRemindersUseCaseProvider, userReviewManagerProvider, fxAnalyticsProvider, loggerProvider, schedulerProvider);
  }

  /**
   * Takes already-resolved objects, so tests or manual wiring can build the view model without any
   * Provider. Nulls are passed through unchecked.
   */
  public static PlaylistListViewModel newInstance(SinglePagePlaylistUseCase playlistUseCase,
      CheckIfReminderExistsUseCase checkIfReminderExistsUseCase,
      AddReminderUseCase addReminderUseCase, RemoveReminderUseCase removeReminderUseCase,
      EverUsedRemindersUseCase everUsedRemindersUseCase, UserReviewManager userReviewManager,
      FxAnalytics fxAnalytics, Logger logger, RxScheduler scheduler) {
    return new PlaylistListViewModel(playlistUseCase, checkIfReminderExistsUseCase, addReminderUseCase, removeReminderUseCase, everUsedRemindersUseCase, userReviewManager, fxAnalytics, logger, scheduler);
  }
}
