/*
 * Produces UserAPI from APIModule. get() fetches an HttpClient, then the static provideUserAPI
 * calls the module and checks the value for null.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remote.api.UserAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserAPI by passing an HttpClient from the provider to APIModule.provideUserAPI.
 */
public final class APIModule_ProvideUserAPIFactory implements Factory<UserAPI> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvideUserAPIFactory(APIModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public UserAPI get() {
    // The provider is consulted on every call, not at construction, so building this factory needs
    // no HttpClient yet.
    return provideUserAPI(module, httpClientProvider.get());
  }

  public static APIModule_ProvideUserAPIFactory create(APIModule module, Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideUserAPIFactory(module, httpClientProvider);
  }

  public static UserAPI provideUserAPI(APIModule instance, HttpClient httpClient) {
    // A null return throws NullPointerException here rather than later at the injection site.
    return Preconditions.checkNotNull(instance.provideUserAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
