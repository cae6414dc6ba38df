/*
 * Dagger factory for VideoAPI. Each get fetches an HttpClient from its provider and builds the API
 * through APIModule.provideVideoAPI.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remote.api.VideoAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideVideoAPIFactory implements Factory<VideoAPI> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvideVideoAPIFactory(
      APIModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public VideoAPI get() {
    return provideVideoAPI(module, httpClientProvider.get());
  }

  public static APIModule_ProvideVideoAPIFactory create(
      APIModule module, Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideVideoAPIFactory(module, httpClientProvider);
  }

  /**
   * A null result from the module method is rejected by checkNotNull with a NullPointerException
   * and the message below.
   */
  public static VideoAPI provideVideoAPI(
      APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideVideoAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
