/*
 * Supplies BillingManager instances to Dagger by taking a PurchaseLifecycle and a Context from the
 * two stored providers each time get is called and passing them to the BillingManager constructor.
 */
package com.dalnenia.nunchee.fx.commerce.billing;

import android.content.Context;

import com.dalnenia.nunchee.fx.core.state.PurchaseLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingManager_Factory implements Factory<BillingManager> {
  private final Provider<PurchaseLifecycle> purchaseLifecycleProvider;

  private final Provider<Context> contextProvider;

  public BillingManager_Factory(Provider<PurchaseLifecycle> purchaseLifecycleProvider,
      Provider<Context> contextProvider) {
    this.purchaseLifecycleProvider = purchaseLifecycleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    // Each call asks both providers again and builds a new BillingManager. Whether callers share
    // one instance depends on how this factory is wrapped, not on this method.
    return newInstance(purchaseLifecycleProvider.get(), contextProvider.get());
  }

  public static BillingManager_Factory create(
      Provider<PurchaseLifecycle> purchaseLifecycleProvider, Provider<Context> contextProvider) {
    return new BillingManager_Factory(purchaseLifecycleProvider, contextProvider);
  }

  public static BillingManager newInstance(PurchaseLifecycle purchaseLifecycle, Context context) {
    return new BillingManager(purchaseLifecycle, context);
  }
}
