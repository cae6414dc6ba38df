/*
 * Creates CustomerIOUseCase objects for injection. get() asks the stored CustomerIOAPI provider
 * for an API and passes it to newInstance.
 */
package com.dalnenia.nunchee.fx.core.usecase.customerio;

import com.dalnenia.nunchee.fx.core.remote.api.CustomerIOAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerIOUseCase_Factory implements Factory<CustomerIOUseCase> {
  private final Provider<CustomerIOAPI> customerIOAPIProvider;

  public CustomerIOUseCase_Factory(Provider<CustomerIOAPI> customerIOAPIProvider) {
    this.customerIOAPIProvider = customerIOAPIProvider;
  }

  @Override
  public CustomerIOUseCase get() {
    // The API is looked up again on each call, and a new use case is returned each time.
    return newInstance(customerIOAPIProvider.get());
  }

  public static CustomerIOUseCase_Factory create(Provider<CustomerIOAPI> customerIOAPIProvider) {
    return new CustomerIOUseCase_Factory(customerIOAPIProvider);
  }

  /**
   * Builds the use case from an API the caller already holds, without going through a provider.
   */
  public static CustomerIOUseCase newInstance(CustomerIOAPI customerIOAPI) {
    return new CustomerIOUseCase(customerIOAPI);
  }
}
