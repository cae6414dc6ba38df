/*
 * Builds the CommerceAPI by taking an HttpClient from its provider and passing it to the module's
 * provideCommerceAPI; a null result fails at once.
 */
package com.dalnenia.nunchee.fx.commerce.di;

import com.dalnenia.nunchee.fx.commerce.api.CommerceAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the commerce CommerceAPI by passing an HttpClient to DICommerceModule.provideCommerceAPI.
 */
public final class DICommerceModule_ProvideCommerceAPIFactory implements Factory<CommerceAPI> {
  private final DICommerceModule module;

  private final Provider<HttpClient> httpClientProvider;

  public DICommerceModule_ProvideCommerceAPIFactory(DICommerceModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CommerceAPI get() {
    // The HttpClient provider is asked on every get(), so each call returns whatever the module
    // builds from that client.
    return provideCommerceAPI(module, httpClientProvider.get());
  }

  public static DICommerceModule_ProvideCommerceAPIFactory create(DICommerceModule module, Provider<HttpClient> httpClientProvider) {
    return new DICommerceModule_ProvideCommerceAPIFactory(module, httpClientProvider);
  }

  public static CommerceAPI provideCommerceAPI(DICommerceModule instance, HttpClient httpClient) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // since the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCommerceAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
