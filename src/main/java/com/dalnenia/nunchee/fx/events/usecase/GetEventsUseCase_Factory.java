/*
 * Builds a GetEventsUseCase from a SportsAPI. get asks the provider for an API each time and
 * passes it to newInstance, which calls the constructor, so every get returns a new use case.
 */
package com.dalnenia.nunchee.fx.events.usecase;

import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEventsUseCase_Factory implements Factory<GetEventsUseCase> {
  private final Provider<SportsAPI> sportsAPIProvider;

  public GetEventsUseCase_Factory(Provider<SportsAPI> sportsAPIProvider) {
    this.sportsAPIProvider = sportsAPIProvider;
  }

  @Override
  public GetEventsUseCase get() {
    return newInstance(sportsAPIProvider.get());
  }

  public static GetEventsUseCase_Factory create(Provider<SportsAPI> sportsAPIProvider) {
    return new GetEventsUseCase_Factory(sportsAPIProvider);
  }

  // Static, so a caller that already holds a SportsAPI can build the use case without a provider.
  public static GetEventsUseCase newInstance(SportsAPI sportsAPI) {
    return new GetEventsUseCase(sportsAPI);
  }
}
