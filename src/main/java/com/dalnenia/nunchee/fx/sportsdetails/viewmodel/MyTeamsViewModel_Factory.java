/*
 * Builds MyTeamsViewModel instances for Dagger from nine injected providers: user profile reads
 * and updates, team, tournament and tournament-table lookups, analytics, logging, Rx scheduling
 * and Gson. The providers are stored at construction and resolved only inside get(), so
 * dependencies are fetched when a view model is asked for, not when the factory is built. create()
 * wires providers into a factory. newInstance() holds the constructor call that get() uses, and it
 * can also be called directly when the dependencies are already at hand.
 */
package com.dalnenia.nunchee.fx.sportsdetails.viewmodel;

import com.google.gson.Gson;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTeamsByIdsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentTablesUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentsByIdsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserProfileUseCase;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamsViewModel_Factory implements Factory<MyTeamsViewModel> {
  /**
   * Each field keeps the provider rather than its value, so that provider's own scoping decides
   * whether repeated get() calls share a dependency or receive a fresh one.
   */
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  private final Provider<GetTeamsByIdsUseCase> getTeamsByIdsUseCaseProvider;

  private final Provider<GetTournamentsByIdsUseCase> getTournamentsByIdsUseCaseProvider;

  private final Provider<GetTournamentTablesUseCase> getTournamentTableUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores references; no provider is called here.
   */
  public MyTeamsViewModel_Factory(Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<GetTeamsByIdsUseCase> getTeamsByIdsUseCaseProvider,
      Provider<GetTournamentsByIdsUseCase> getTournamentsByIdsUseCaseProvider,
      Provider<GetTournamentTablesUseCase> getTournamentTableUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<Logger> loggerProvider,
      Provider<RxScheduler> schedulerProvider, Provider<Gson> gsonProvider) {
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
    this.getTeamsByIdsUseCaseProvider = getTeamsByIdsUseCaseProvider;
    this.getTournamentsByIdsUseCaseProvider = getTournamentsByIdsUseCaseProvider;
    this.getTournamentTableUseCaseProvider = getTournamentTableUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Every call constructs a new MyTeamsViewModel with no caching in this factory, and each of the
   * nine providers is called once per view model.
   */
  @Override
  public MyTeamsViewModel get() {
    return newInstance(getUserProfileUseCaseProvider.get(), updateUserProfileUseCaseProvider.get(), getTeamsByIdsUseCaseProvider.get(), getTournamentsByIdsUseCaseProvider.get(), getTournamentTableUseCaseProvider.get(), fxAnalyticsProvider.get(), loggerProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }

  /**
   * Equivalent to the public constructor; it takes the providers in the same order and passes them
   * through unchanged.
   */
  public static MyTeamsViewModel_Factory create(
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<GetTeamsByIdsUseCase> getTeamsByIdsUseCaseProvider,
      Provider<GetTournamentsByIdsUseCase> getTournamentsByIdsUseCaseProvider,
      Provider<GetTournamentTablesUseCase> getTournamentTableUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<Logger> loggerProvider,
      Provider<RxScheduler> schedulerProvider, Provider<Gson> gsonProvider) {
    return new MyTeamsViewModel_Factory(getUserProfileUseCaseProvider, updateUserProfileUseCaseProvider, getTeamsByIdsUseCaseProvider, getTournamentsByIdsUseCaseProvider, getTournamentTableUseCaseProvider, fxAnalyticsProvider, loggerProvider, schedulerProvider, gsonProvider);
  }

  /**
   * Arguments reach the MyTeamsViewModel constructor in declaration order. All nine parameter
   * types differ, so an argument in the wrong slot would fail to compile rather than run.
   */
  public static MyTeamsViewModel newInstance(GetUserProfileUseCase getUserProfileUseCase,
      UpdateUserProfileUseCase updateUserProfileUseCase, GetTeamsByIdsUseCase getTeamsByIdsUseCase,
      GetTournamentsByIdsUseCase getTournamentsByIdsUseCase,
      GetTournamentTablesUseCase getTournamentTableUseCase, FxAnalytics fxAnalytics, Logger logger,
      RxScheduler scheduler, Gson gson) {
    return new MyTeamsViewModel(getUserProfileUseCase, updateUserProfileUseCase, getTeamsByIdsUseCase, getTournamentsByIdsUseCase, getTournamentTableUseCase, fxAnalytics, logger, scheduler, gson);
  }
}
