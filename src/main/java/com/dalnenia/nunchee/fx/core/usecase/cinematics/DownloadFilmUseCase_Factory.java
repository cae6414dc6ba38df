/*
 * Supplies DownloadFilmUseCase instances to Dagger from two held providers, one for CinematicsAPI
 * and one for SecurityProperties. create() wraps the providers, and get() resolves both before
 * calling the constructor helper.
 */
package com.dalnenia.nunchee.fx.core.usecase.cinematics;

import com.dalnenia.nunchee.fx.core.remote.api.CinematicsAPI;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for DownloadFilmUseCase.
 */
public final class DownloadFilmUseCase_Factory implements Factory<DownloadFilmUseCase> {
  private final Provider<CinematicsAPI> cinematicsAPIProvider;

  private final Provider<SecurityProperties> securityPropertiesProvider;

  public DownloadFilmUseCase_Factory(Provider<CinematicsAPI> cinematicsAPIProvider, Provider<SecurityProperties> securityPropertiesProvider) {
    this.cinematicsAPIProvider = cinematicsAPIProvider;
    this.securityPropertiesProvider = securityPropertiesProvider;
  }

  @Override
  public DownloadFilmUseCase get() {
    // Both providers are queried on every call, CinematicsAPI first, and each call returns a new
    // use case.
    return newInstance(cinematicsAPIProvider.get(), securityPropertiesProvider.get());
  }

  public static DownloadFilmUseCase_Factory create(Provider<CinematicsAPI> cinematicsAPIProvider, Provider<SecurityProperties> securityPropertiesProvider) {
    return new DownloadFilmUseCase_Factory(cinematicsAPIProvider, securityPropertiesProvider);
  }

  /**
   * Static helper that builds the use case directly from dependencies that are already resolved,
   * with no providers involved.
   */
  public static DownloadFilmUseCase newInstance(CinematicsAPI cinematicsAPI, SecurityProperties securityProperties) {
    return new DownloadFilmUseCase(cinematicsAPI, securityProperties);
  }
}
