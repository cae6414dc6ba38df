/*
 * Dagger factory for CommerceAPI. Each get asks the HttpClient provider for a client and passes it
 * to APIModule.provideCommerceAPI, so the module method decides whether calls share one API
 * object.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remote.api.CommerceAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideCommerceAPIFactory implements Factory<CommerceAPI> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvideCommerceAPIFactory(
      APIModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CommerceAPI get() {
    return provideCommerceAPI(module, httpClientProvider.get());
  }

  public static APIModule_ProvideCommerceAPIFactory create(
      APIModule module, Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideCommerceAPIFactory(module, httpClientProvider);
  }

  /**
   * A null from the module method makes Preconditions.checkNotNull throw a NullPointerException
   * with the given message, so a missing binding fails here.
   */
  public static CommerceAPI provideCommerceAPI(
      APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideCommerceAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
