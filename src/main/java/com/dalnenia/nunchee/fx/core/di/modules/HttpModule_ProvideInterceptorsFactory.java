/*
 * Supplies the set of OkHttp interceptors: get() pulls an AppConfiguration from its provider and
 * passes it to HttpModule.provideInterceptors through a static helper that checks for null. The
 * set is produced anew at each get(), since nothing is stored here.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies the interceptor set of HttpModule.provideInterceptors.
 */
public final class HttpModule_ProvideInterceptorsFactory implements Factory<Set<Interceptor>> {
  private final HttpModule module;

  private final Provider<AppConfiguration> appConfigProvider;

  public HttpModule_ProvideInterceptorsFactory(HttpModule module, Provider<AppConfiguration> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * An empty set passes the null check; only a null set is rejected.
   */
  @Override
  public Set<Interceptor> get() {
    return provideInterceptors(module, appConfigProvider.get());
  }

  public static HttpModule_ProvideInterceptorsFactory create(HttpModule module, Provider<AppConfiguration> appConfigProvider) {
    return new HttpModule_ProvideInterceptorsFactory(module, appConfigProvider);
  }

  public static Set<Interceptor> provideInterceptors(HttpModule instance, AppConfiguration appConfig) {
    // Null becomes a NullPointerException with this message rather than a missing interceptor set
    // further on.
    return Preconditions.checkNotNull(instance.provideInterceptors(appConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
