/*
 * Builds the SecurityInterceptor for the dependency graph by calling
 * HttpModule.provideSecurityInterceptor. The constructor only stores the module and four
 * providers. Each get() pulls one value from every provider at that moment and passes them to the
 * static provideSecurityInterceptor, which rejects a null result. Nothing is cached here, so every
 * get() asks the module again, and single-instance behaviour has to come from outside this class.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.AuthorizationInterceptor;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityInterceptor;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SecurityInterceptor of HttpModule.provideSecurityInterceptor.
 */
public final class HttpModule_ProvideSecurityInterceptorFactory implements Factory<SecurityInterceptor> {
  private final HttpModule module;

  /**
   * Read on every get(), so the interceptor receives whatever UserData repository this provider
   * returns at that call.
   */
  private final Provider<FxRepository<UserData>> userDataRepositoryProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<SecurityProperties> securityPropertiesProvider;

  private final Provider<AuthorizationInterceptor.RefreshTokenHandler> refreshTokenHandlerProvider;

  public HttpModule_ProvideSecurityInterceptorFactory(HttpModule module, Provider<FxRepository<UserData>> userDataRepositoryProvider, Provider<AppConfiguration> appConfigProvider, Provider<SecurityProperties> securityPropertiesProvider, Provider<AuthorizationInterceptor.RefreshTokenHandler> refreshTokenHandlerProvider) {
    this.module = module;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.securityPropertiesProvider = securityPropertiesProvider;
    this.refreshTokenHandlerProvider = refreshTokenHandlerProvider;
  }

  @Override
  public SecurityInterceptor get() {
    // Providers are resolved in argument order: user data repository, configuration, security
    // properties, refresh handler. A provider that throws stops the build before the module is
    // reached.
    return provideSecurityInterceptor(module, userDataRepositoryProvider.get(), appConfigProvider.get(), securityPropertiesProvider.get(), refreshTokenHandlerProvider.get());
  }

  /**
   * Static entry point with the constructor's arguments; it only wraps them and resolves nothing.
   */
  public static HttpModule_ProvideSecurityInterceptorFactory create(HttpModule module, Provider<FxRepository<UserData>> userDataRepositoryProvider, Provider<AppConfiguration> appConfigProvider, Provider<SecurityProperties> securityPropertiesProvider, Provider<AuthorizationInterceptor.RefreshTokenHandler> refreshTokenHandlerProvider) {
    return new HttpModule_ProvideSecurityInterceptorFactory(module, userDataRepositoryProvider, appConfigProvider, securityPropertiesProvider, refreshTokenHandlerProvider);
  }

  public static SecurityInterceptor provideSecurityInterceptor(HttpModule instance, FxRepository<UserData> userDataRepository, AppConfiguration appConfig, SecurityProperties securityProperties, AuthorizationInterceptor.RefreshTokenHandler refreshTokenHandler) {
    return Preconditions.checkNotNull(instance.provideSecurityInterceptor(userDataRepository, appConfig, securityProperties, refreshTokenHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
