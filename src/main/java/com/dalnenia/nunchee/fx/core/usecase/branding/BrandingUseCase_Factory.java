/*
 * Supplies BrandingUseCase objects through Dagger's Factory interface. The factory holds one
 * provider for each constructor argument. Each get() call asks all three providers for a value and
 * builds a new use case through newInstance. create() builds the factory from the providers, and
 * newInstance can be called directly when the dependencies are already at hand.
 */
package com.dalnenia.nunchee.fx.core.usecase.branding;

import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.remote.api.CommerceAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandingUseCase_Factory implements Factory<BrandingUseCase> {
  private final Provider<CommerceAPI> commerceAPIProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public BrandingUseCase_Factory(Provider<CommerceAPI> commerceAPIProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.commerceAPIProvider = commerceAPIProvider;
    this.schedulerProvider = schedulerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public BrandingUseCase get() {
    // The providers are asked in constructor order (API, scheduler, configuration) on every call.
    // Whether those instances are shared depends on how the providers are scoped, not on this
    // factory.
    return newInstance(commerceAPIProvider.get(), schedulerProvider.get(), appConfigurationProvider.get());
  }

  public static BrandingUseCase_Factory create(Provider<CommerceAPI> commerceAPIProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new BrandingUseCase_Factory(commerceAPIProvider, schedulerProvider, appConfigurationProvider);
  }

  public static BrandingUseCase newInstance(CommerceAPI commerceAPI, RxScheduler scheduler,
      AppConfiguration appConfiguration) {
    return new BrandingUseCase(commerceAPI, scheduler, appConfiguration);
  }
}
