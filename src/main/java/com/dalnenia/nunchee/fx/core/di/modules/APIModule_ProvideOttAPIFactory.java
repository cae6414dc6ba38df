/*
 * Delivers OttAPI by asking the provider for an HttpClient on each get() and handing it with the
 * module to the static provideOttAPI, which runs the module method and refuses null.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remote.api.OttAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OttAPI by passing an HttpClient from the provider to APIModule.provideOttAPI.
 */
public final class APIModule_ProvideOttAPIFactory implements Factory<OttAPI> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  /**
   * Keeps the Provider, not an HttpClient, so the client is looked up at each get(), and whether
   * it is shared is up to that provider.
   */
  public APIModule_ProvideOttAPIFactory(APIModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OttAPI get() {
    return provideOttAPI(module, httpClientProvider.get());
  }

  public static APIModule_ProvideOttAPIFactory create(APIModule module, Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideOttAPIFactory(module, httpClientProvider);
  }

  public static OttAPI provideOttAPI(APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideOttAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
