/*
 * Builds EventsViewModel instances for Dagger. It takes the tournaments use case, the events use
 * case and the scheduler from their providers and hands them to the view model constructor. create
 * wraps the three providers in a factory, and get resolves them on each call. newInstance does the
 * construction on its own, so a caller that already holds the dependencies can skip the providers.
 */
package com.dalnenia.nunchee.fx.events;

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.usecase.sports.TournamentsUseCase;
import com.dalnenia.nunchee.fx.events.usecase.GetEventsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  private final Provider<TournamentsUseCase> tournamentsUseCaseProvider;

  private final Provider<GetEventsUseCase> getEventsUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public EventsViewModel_Factory(Provider<TournamentsUseCase> tournamentsUseCaseProvider,
      Provider<GetEventsUseCase> getEventsUseCaseProvider, Provider<RxScheduler> schedulerProvider) {
    this.tournamentsUseCaseProvider = tournamentsUseCaseProvider;
    this.getEventsUseCaseProvider = getEventsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EventsViewModel get() {
    // Each call asks every provider again, so each get returns a new view model; whether the
    // dependencies are shared depends on how the providers are scoped.
    return newInstance(tournamentsUseCaseProvider.get(), getEventsUseCaseProvider.get(), schedulerProvider.get());
  }

  public static EventsViewModel_Factory create(
      Provider<TournamentsUseCase> tournamentsUseCaseProvider,
      Provider<GetEventsUseCase> getEventsUseCaseProvider, Provider<RxScheduler> schedulerProvider) {
    return new EventsViewModel_Factory(tournamentsUseCaseProvider, getEventsUseCaseProvider, schedulerProvider);
  }

  public static EventsViewModel newInstance(TournamentsUseCase tournamentsUseCase,
      GetEventsUseCase getEventsUseCase, RxScheduler scheduler) {
    return new EventsViewModel(tournamentsUseCase, getEventsUseCase, scheduler);
  }
}
