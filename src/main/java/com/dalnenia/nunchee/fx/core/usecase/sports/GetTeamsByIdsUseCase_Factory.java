/*
 * Creates GetTeamsByIdsUseCase objects by resolving a stored SportsAPI provider in get() and
 * passing the result to newInstance.
 */
package com.dalnenia.nunchee.fx.core.usecase.sports;

import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamsByIdsUseCase_Factory implements Factory<GetTeamsByIdsUseCase> {
  private final Provider<SportsAPI> sportsAPIProvider;

  public GetTeamsByIdsUseCase_Factory(Provider<SportsAPI> sportsAPIProvider) {
    this.sportsAPIProvider = sportsAPIProvider;
  }

  @Override
  public GetTeamsByIdsUseCase get() {
    // A new use case is built on each call. The provider, not this factory, decides whether the
    // SportsAPI instance is shared.
    return newInstance(sportsAPIProvider.get());
  }

  public static GetTeamsByIdsUseCase_Factory create(Provider<SportsAPI> sportsAPIProvider) {
    return new GetTeamsByIdsUseCase_Factory(sportsAPIProvider);
  }

  public static GetTeamsByIdsUseCase newInstance(SportsAPI sportsAPI) {
    return new GetTeamsByIdsUseCase(sportsAPI);
  }
}
