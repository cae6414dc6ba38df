/*
 * Produces SportsAPI through APIModule.sportsAPI, with the HttpClient taken from the provider at
 * each get(). The static method mirrors the module method's name and adds a null check, which
 * throws NullPointerException instead of returning null.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SportsAPI by passing an HttpClient from the provider to APIModule.sportsAPI.
 */
public final class APIModule_SportsAPIFactory implements Factory<SportsAPI> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_SportsAPIFactory(APIModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SportsAPI get() {
    return sportsAPI(module, httpClientProvider.get());
  }

  public static APIModule_SportsAPIFactory create(APIModule module, Provider<HttpClient> httpClientProvider) {
    return new APIModule_SportsAPIFactory(module, httpClientProvider);
  }

  /**
   * Usable without a factory instance, given a module and a client already in hand.
   */
  public static SportsAPI sportsAPI(APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.sportsAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
