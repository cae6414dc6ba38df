/*
 * Supplies DefaultPublicIPProvider objects, which need no dependencies. create shares a single
 * factory, while every get builds a new provider.
 */
package com.dalnenia.nunchee.fx.core.provider;

import dagger.internal.Factory;

public final class DefaultPublicIPProvider_Factory implements Factory<DefaultPublicIPProvider> {
  @Override
  public DefaultPublicIPProvider get() {
    return newInstance();
  }

  public static DefaultPublicIPProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPublicIPProvider newInstance() {
    return new DefaultPublicIPProvider();
  }

  /**
   * The JVM initialises this nested class the first time create reads INSTANCE, so the one shared
   * factory is built lazily and thread-safely without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DefaultPublicIPProvider_Factory INSTANCE = new DefaultPublicIPProvider_Factory();
  }
}
