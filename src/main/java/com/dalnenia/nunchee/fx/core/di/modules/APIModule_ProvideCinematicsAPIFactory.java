/*
 * Builds CinematicsAPI on demand: get() resolves an HttpClient through the stored provider and
 * delegates to the static provideCinematicsAPI, which calls APIModule and rejects a null result.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remote.api.CinematicsAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CinematicsAPI by passing an HttpClient from the provider to APIModule.provideCinematicsAPI.
 */
public final class APIModule_ProvideCinematicsAPIFactory implements Factory<CinematicsAPI> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvideCinematicsAPIFactory(APIModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CinematicsAPI get() {
    return provideCinematicsAPI(module, httpClientProvider.get());
  }

  public static APIModule_ProvideCinematicsAPIFactory create(APIModule module, Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideCinematicsAPIFactory(module, httpClientProvider);
  }

  /**
   * Static so a caller that already has a module and a client can get the API without building a
   * factory or a Provider. The null check that get() relies on lives here, so it applies on both
   * paths.
   */
  public static CinematicsAPI provideCinematicsAPI(APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideCinematicsAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
