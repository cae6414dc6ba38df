/*
 * Supplies the HttpClient by passing a SecurityInterceptor, a set of OkHttp interceptors, the
 * AppConfiguration and a Gson to HttpModule.provideHttpClient. The four inputs are kept as
 * providers, so they are resolved only when get() runs, and each get() resolves all four again.
 * The static provideHttpClient also lets a caller that already holds the inputs build a client
 * without a factory instance.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.google.gson.Gson;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class HttpModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final HttpModule module;

  private final Provider<SecurityInterceptor> securityInterceptorProvider;

  /**
   * The whole set is handed to the module as one value, and how many interceptors it holds,
   * including none, is decided by whatever supplies this provider.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Gson> gsonProvider;

  public HttpModule_ProvideHttpClientFactory(HttpModule module,
      Provider<SecurityInterceptor> securityInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.securityInterceptorProvider = securityInterceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HttpClient get() {
    // The providers are called left to right, so the security interceptor is resolved first and
    // Gson last, and a failure in one stops the later ones from being resolved.
    return provideHttpClient(module, securityInterceptorProvider.get(), interceptorsProvider.get(), appConfigurationProvider.get(), gsonProvider.get());
  }

  public static HttpModule_ProvideHttpClientFactory create(HttpModule module,
      Provider<SecurityInterceptor> securityInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Gson> gsonProvider) {
    return new HttpModule_ProvideHttpClientFactory(module, securityInterceptorProvider, interceptorsProvider, appConfigurationProvider, gsonProvider);
  }

  public static HttpClient provideHttpClient(HttpModule instance,
      SecurityInterceptor securityInterceptor, Set<Interceptor> interceptors,
      AppConfiguration appConfiguration, Gson gson) {
    return Preconditions.checkNotNull(instance.provideHttpClient(securityInterceptor, interceptors, appConfiguration, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
