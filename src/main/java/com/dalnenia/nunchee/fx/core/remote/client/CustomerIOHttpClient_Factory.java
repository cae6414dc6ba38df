/*
 * Supplies CustomerIOHttpClient objects, which need no dependencies. create hands back the one
 * factory kept in InstanceHolder, initialised on first use, while get and newInstance construct a
 * new client on every call.
 */
package com.dalnenia.nunchee.fx.core.remote.client;

import dagger.internal.Factory;

public final class CustomerIOHttpClient_Factory implements Factory<CustomerIOHttpClient> {
  @Override
  public CustomerIOHttpClient get() {
    return newInstance();
  }

  public static CustomerIOHttpClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerIOHttpClient newInstance() {
    return new CustomerIOHttpClient();
  }

  private static final class InstanceHolder {
    private static final CustomerIOHttpClient_Factory INSTANCE = new CustomerIOHttpClient_Factory();
  }
}
