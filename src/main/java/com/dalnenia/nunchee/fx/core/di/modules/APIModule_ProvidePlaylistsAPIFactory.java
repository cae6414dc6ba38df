/*
 * Dagger factory for PlaylistAPI. Each get asks the shared HttpClient provider for a client and
 * passes it to APIModule.providePlaylistsAPI, so the instance reuse comes from the module and the
 * binding scope.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.remote.api.PlaylistAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvidePlaylistsAPIFactory implements Factory<PlaylistAPI> {
  private final APIModule module;

  private final Provider<HttpClient> httpClientProvider;

  public APIModule_ProvidePlaylistsAPIFactory(
      APIModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PlaylistAPI get() {
    return providePlaylistsAPI(module, httpClientProvider.get());
  }

  public static APIModule_ProvidePlaylistsAPIFactory create(
      APIModule module, Provider<HttpClient> httpClientProvider) {
    return new APIModule_ProvidePlaylistsAPIFactory(module, httpClientProvider);
  }

  /**
   * checkNotNull turns a null from the module method into a NullPointerException carrying the
   * message below.
   */
  public static PlaylistAPI providePlaylistsAPI(
      APIModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.providePlaylistsAPI(httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
