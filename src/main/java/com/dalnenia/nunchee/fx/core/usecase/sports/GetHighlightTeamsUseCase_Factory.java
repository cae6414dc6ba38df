/*
 * Creates GetHighlightTeamsUseCase objects from a SportsAPI provider. get() asks the provider for
 * the API and passes it to newInstance, which constructs the use case.
 */
package com.dalnenia.nunchee.fx.core.usecase.sports;

import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHighlightTeamsUseCase_Factory implements Factory<GetHighlightTeamsUseCase> {
  private final Provider<SportsAPI> sportsAPIProvider;

  public GetHighlightTeamsUseCase_Factory(Provider<SportsAPI> sportsAPIProvider) {
    this.sportsAPIProvider = sportsAPIProvider;
  }

  @Override
  public GetHighlightTeamsUseCase get() {
    // The API is resolved on every call and a new use case is returned each time. Reuse of the API
    // object depends on the provider's scope.
    return newInstance(sportsAPIProvider.get());
  }

  public static GetHighlightTeamsUseCase_Factory create(Provider<SportsAPI> sportsAPIProvider) {
    return new GetHighlightTeamsUseCase_Factory(sportsAPIProvider);
  }

  public static GetHighlightTeamsUseCase newInstance(SportsAPI sportsAPI) {
    return new GetHighlightTeamsUseCase(sportsAPI);
  }
}
