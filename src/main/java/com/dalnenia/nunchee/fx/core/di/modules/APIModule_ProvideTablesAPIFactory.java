/*
 * Dagger factory for TablesAPI. Each get fetches an HttpClient from its provider and builds the
 * API through APIModule.provideTablesAPI.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remote.api.TablesAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideTablesAPIFactory implements Factory<TablesAPI> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvideTablesAPIFactory(
      APIModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TablesAPI get() {
    return provideTablesAPI(module, httpClientProvider.get());
  }

  public static APIModule_ProvideTablesAPIFactory create(
      APIModule module, Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvideTablesAPIFactory(module, httpClientProvider);
  }

  /**
   * A null result from the module method is rejected by checkNotNull with a NullPointerException
   * and the message below.
   */
  public static TablesAPI provideTablesAPI(
      APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideTablesAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
