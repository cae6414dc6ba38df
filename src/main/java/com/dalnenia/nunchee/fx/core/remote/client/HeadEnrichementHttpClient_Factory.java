/*
 * Builds HeadEnrichementHttpClient objects from an AppConfiguration and a Gson instance. The
 * factory stores a provider for each. Every get call resolves both, configuration first, and
 * passes them to newInstance, which runs the client constructor. No client is cached, so each get
 * returns a new one.
 */
package com.dalnenia.nunchee.fx.core.remote.client;

import com.google.gson.Gson;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadEnrichementHttpClient_Factory implements Factory<HeadEnrichementHttpClient> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Gson> gsonProvider;

  public HeadEnrichementHttpClient_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<Gson> gsonProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HeadEnrichementHttpClient get() {
    return newInstance(appConfigurationProvider.get(), gsonProvider.get());
  }

  public static HeadEnrichementHttpClient_Factory create(
      Provider<AppConfiguration> appConfigurationProvider, Provider<Gson> gsonProvider) {
    return new HeadEnrichementHttpClient_Factory(appConfigurationProvider, gsonProvider);
  }

  /**
   * Direct construction path for callers that already hold both values; get also goes through it.
   */
  public static HeadEnrichementHttpClient newInstance(AppConfiguration appConfiguration, Gson gson) {
    return new HeadEnrichementHttpClient(appConfiguration, gson);
  }
}
