/*
 * Constructs HeadEnrichmentUseCase objects from four providers: HeadEnrichementAPI, UserAPI,
 * RxScheduler and AppConfiguration. The constructor or create() only stores the providers, so no
 * dependency is resolved until get() runs. get() then asks each provider for a value and passes
 * the four results to newInstance, which calls the use-case constructor.
 */
package com.dalnenia.nunchee.fx.core.usecase.headEnrichment;

import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.remote.api.HeadEnrichementAPI;
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadEnrichmentUseCase_Factory implements Factory<HeadEnrichmentUseCase> {
  private final Provider<HeadEnrichementAPI> headEnrichementAPIProvider;

  private final Provider<UserAPI> userAPIProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public HeadEnrichmentUseCase_Factory(Provider<HeadEnrichementAPI> headEnrichementAPIProvider,
      Provider<UserAPI> userAPIProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.headEnrichementAPIProvider = headEnrichementAPIProvider;
    this.userAPIProvider = userAPIProvider;
    this.schedulerProvider = schedulerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public HeadEnrichmentUseCase get() {
    // All four providers are asked again on every call, in the order the constructor declares
    // them. Each call produces a separate use case, and how far the dependencies are shared
    // between them depends on the providers.
    return newInstance(headEnrichementAPIProvider.get(), userAPIProvider.get(), schedulerProvider.get(), appConfigurationProvider.get());
  }

  public static HeadEnrichmentUseCase_Factory create(
      Provider<HeadEnrichementAPI> headEnrichementAPIProvider, Provider<UserAPI> userAPIProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new HeadEnrichmentUseCase_Factory(headEnrichementAPIProvider, userAPIProvider, schedulerProvider, appConfigurationProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, without going through any
   * provider, in the same argument order as get().
   */
  public static HeadEnrichmentUseCase newInstance(HeadEnrichementAPI headEnrichementAPI,
      UserAPI userAPI, RxScheduler scheduler, AppConfiguration appConfiguration) {
    return new HeadEnrichmentUseCase(headEnrichementAPI, userAPI, scheduler, appConfiguration);
  }
}
