/*
 * Creates GetTournamentsByIdsUseCase objects from a SportsAPI provider. get() resolves the API and
 * passes it to newInstance, which calls the use-case constructor.
 */
package com.dalnenia.nunchee.fx.core.usecase.sports;

import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTournamentsByIdsUseCase_Factory implements Factory<GetTournamentsByIdsUseCase> {
  private final Provider<SportsAPI> sportsAPIProvider;

  public GetTournamentsByIdsUseCase_Factory(Provider<SportsAPI> sportsAPIProvider) {
    this.sportsAPIProvider = sportsAPIProvider;
  }

  @Override
  public GetTournamentsByIdsUseCase get() {
    // Each call resolves the provider and returns a separate use case. Sharing of the API object
    // is left to the provider's scope.
    return newInstance(sportsAPIProvider.get());
  }

  public static GetTournamentsByIdsUseCase_Factory create(Provider<SportsAPI> sportsAPIProvider) {
    return new GetTournamentsByIdsUseCase_Factory(sportsAPIProvider);
  }

  public static GetTournamentsByIdsUseCase newInstance(SportsAPI sportsAPI) {
    return new GetTournamentsByIdsUseCase(sportsAPI);
  }
}
