/*
 * Supplies TournamentsUseCase instances to Dagger. It resolves a SportsAPI from the held provider
 * at each get() and passes it to the static constructor helper.
 */
package com.dalnenia.nunchee.fx.core.usecase.sports;

import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for TournamentsUseCase.
 */
public final class TournamentsUseCase_Factory implements Factory<TournamentsUseCase> {
  private final Provider<SportsAPI> sportsAPIProvider;

  public TournamentsUseCase_Factory(Provider<SportsAPI> sportsAPIProvider) {
    this.sportsAPIProvider = sportsAPIProvider;
  }

  @Override
  public TournamentsUseCase get() {
    return newInstance(sportsAPIProvider.get());
  }

  public static TournamentsUseCase_Factory create(Provider<SportsAPI> sportsAPIProvider) {
    return new TournamentsUseCase_Factory(sportsAPIProvider);
  }

  /**
   * Can be called directly when a SportsAPI is already at hand, skipping the provider.
   */
  public static TournamentsUseCase newInstance(SportsAPI sportsAPI) {
    return new TournamentsUseCase(sportsAPI);
  }
}
