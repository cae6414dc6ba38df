/*
 * Dagger factory for CustomerIOAPI. On each get it fetches a CustomerIOHttpClient, which is a
 * separate client type from the HttpClient used by the other API factories, and passes it to
 * APIModule.provideCustomerIOAPI.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remote.api.CustomerIOAPI;
import com.dalnenia.nunchee.fx.core.remote.client.CustomerIOHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideCustomerIOAPIFactory implements Factory<CustomerIOAPI> {
  private final APIModule module;

  private final Provider<CustomerIOHttpClient> httpClientProvider;

  public APIModule_ProvideCustomerIOAPIFactory(
      APIModule module, Provider<CustomerIOHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CustomerIOAPI get() {
    return provideCustomerIOAPI(module, httpClientProvider.get());
  }

  public static APIModule_ProvideCustomerIOAPIFactory create(
      APIModule module, Provider<CustomerIOHttpClient> httpClientProvider) {
    return new APIModule_ProvideCustomerIOAPIFactory(module, httpClientProvider);
  }

  /**
   * The result passes through checkNotNull, so a null from the module throws a
   * NullPointerException with the message below.
   */
  public static CustomerIOAPI provideCustomerIOAPI(
      APIModule instance, CustomerIOHttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideCustomerIOAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
