/*
 * Supplies PurchaseBroadcaster objects, which take no dependencies. create returns the single
 * factory held in InstanceHolder, but get calls newInstance each time. Callers therefore get a new
 * PurchaseBroadcaster per call unless they keep one themselves.
 */
package com.dalnenia.nunchee.fx.core.state;

import dagger.internal.Factory;

public final class PurchaseBroadcaster_Factory implements Factory<PurchaseBroadcaster> {
  @Override
  public PurchaseBroadcaster get() {
    return newInstance();
  }

  public static PurchaseBroadcaster_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseBroadcaster newInstance() {
    return new PurchaseBroadcaster();
  }

  private static final class InstanceHolder {
    private static final PurchaseBroadcaster_Factory INSTANCE = new PurchaseBroadcaster_Factory();
  }
}
