/*
 * Turns a request for AuthAPI into a call on APIModule: get() takes an HttpClient from the
 * provider and passes both to the static provideAuthAPI, which checks the module's result. This
 * class caches nothing, so each get() calls the module method again.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthAPI by passing an HttpClient from the provider to APIModule.provideAuthAPI.
 */
public final class APIModule_ProvideAuthAPIFactory implements Factory<AuthAPI> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvideAuthAPIFactory(APIModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AuthAPI get() {
    return provideAuthAPI(module, httpClientProvider.get());
  }

  public static APIModule_ProvideAuthAPIFactory create(APIModule module, Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideAuthAPIFactory(module, httpClientProvider);
  }

  public static AuthAPI provideAuthAPI(APIModule instance, HttpClient httpClient) {
    // A null from the module method throws NullPointerException with this message, so an injected
    // field never silently receives null.
    return Preconditions.checkNotNull(instance.provideAuthAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
