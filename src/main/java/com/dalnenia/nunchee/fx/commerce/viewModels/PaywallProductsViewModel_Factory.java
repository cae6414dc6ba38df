/*
 * Builds a PaywallProductsViewModel from seven providers. The constructor, or create, only stores
 * the providers. get() asks each one for a value and hands all seven to newInstance, which calls
 * the view model constructor in the same order. newInstance can also be called directly with ready
 * values, bypassing the providers.
 */
package com.dalnenia.nunchee.fx.commerce.viewModels;

import com.dalnenia.nunchee.fx.commerce.api.CommerceAPI;
import com.dalnenia.nunchee.fx.commerce.billing.BillingManager;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.state.PurchaseLifecycle;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Turns off unchecked and raw-type compiler warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaywallProductsViewModel_Factory implements Factory<PaywallProductsViewModel> {
  // No provider is called until get() runs, so building this factory does not create any
  // dependency.
  private final Provider<FxRepository<FXUserOptions>> fxUserOptionsRepositoryProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<PurchaseLifecycle> purchaseLifecycleProvider;

  private final Provider<CommerceAPI> commerceAPIProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public PaywallProductsViewModel_Factory(
      Provider<FxRepository<FXUserOptions>> fxUserOptionsRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<PurchaseLifecycle> purchaseLifecycleProvider,
      Provider<CommerceAPI> commerceAPIProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider, Provider<RxScheduler> schedulerProvider) {
    this.fxUserOptionsRepositoryProvider = fxUserOptionsRepositoryProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.purchaseLifecycleProvider = purchaseLifecycleProvider;
    this.commerceAPIProvider = commerceAPIProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaywallProductsViewModel get() {
    return newInstance(fxUserOptionsRepositoryProvider.get(), billingManagerProvider.get(), purchaseLifecycleProvider.get(), commerceAPIProvider.get(), fxAnalyticsProvider.get(), loggerProvider.get(), schedulerProvider.get());
  }

  // Gives the same result as calling the constructor directly.
  public static PaywallProductsViewModel_Factory create(
      Provider<FxRepository<FXUserOptions>> fxUserOptionsRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<PurchaseLifecycle> purchaseLifecycleProvider,
      Provider<CommerceAPI> commerceAPIProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider, Provider<RxScheduler> schedulerProvider) {
    return new PaywallProductsViewModel_Factory(fxUserOptionsRepositoryProvider, billingManagerProvider, purchaseLifecycleProvider, commerceAPIProvider, fxAnalyticsProvider, loggerProvider, schedulerProvider);
  }

  // The arguments must match the view model constructor's parameter order: repository, billing
  // manager, purchase lifecycle, API, analytics, logger, scheduler.
  public static PaywallProductsViewModel newInstance(
      FxRepository<FXUserOptions> fxUserOptionsRepository, BillingManager billingManager,
      PurchaseLifecycle purchaseLifecycle, CommerceAPI commerceAPI, FxAnalytics fxAnalytics,
      Logger logger, RxScheduler scheduler) {
    return new PaywallProductsViewModel(fxUserOptionsRepository, billingManager, purchaseLifecycle, commerceAPI, fxAnalytics, logger, scheduler);
  }
}
