/*
 * Dagger factory that returns a HeadEnrichementAPI, even though its name speaks of an HTTP client.
 * Each get fetches a HeadEnrichementHttpClient from its provider and passes it to
 * APIModule.provideHeadEnrichementHttpClient.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remote.api.HeadEnrichementAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HeadEnrichementHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideHeadEnrichementHttpClientFactory
    implements Factory<HeadEnrichementAPI> {
  private final APIModule module;

  private final Provider<HeadEnrichementHttpClient> httpClientProvider;

  public APIModule_ProvideHeadEnrichementHttpClientFactory(
      APIModule module, Provider<HeadEnrichementHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HeadEnrichementAPI get() {
    return provideHeadEnrichementHttpClient(module, httpClientProvider.get());
  }

  public static APIModule_ProvideHeadEnrichementHttpClientFactory create(
      APIModule module, Provider<HeadEnrichementHttpClient> httpClientProvider) {
    return new APIModule_ProvideHeadEnrichementHttpClientFactory(module, httpClientProvider);
  }

  /**
   * This method returns the API built from the client, not the client itself; a null from the
   * module throws a NullPointerException through checkNotNull.
   */
  public static HeadEnrichementAPI provideHeadEnrichementHttpClient(
      APIModule instance, HeadEnrichementHttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideHeadEnrichementHttpClient(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
