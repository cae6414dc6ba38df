/*
 * Injects OrdersRecordFragment by reading a GlobalViewModelFactory from its provider and writing
 * it into the fragment's field.
 */
package com.dalnenia.nunchee.fx.commerce.fragments.orders;

import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OrdersRecordFragment's @Inject view model factory.
 */
public final class OrdersRecordFragment_MembersInjector implements MembersInjector<OrdersRecordFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public OrdersRecordFragment_MembersInjector(Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
  }

  public static MembersInjector<OrdersRecordFragment> create(Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    return new OrdersRecordFragment_MembersInjector(globalViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrdersRecordFragment instance) {
    // The provider is read on each call, so each injection gets whatever instance the provider
    // yields at that moment.
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package, and the fragment
   * sees the value only after injection.
   */
  public static void injectGlobalViewModelFactory(OrdersRecordFragment instance, GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }
}
