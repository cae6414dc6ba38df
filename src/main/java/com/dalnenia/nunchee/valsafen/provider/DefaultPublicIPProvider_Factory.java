/*
 * Supplies DefaultPublicIPProvider objects. It has no dependencies, so one shared factory instance
 * is enough, yet get builds a new provider object on every call.
 */
package com.dalnenia.nunchee.valsafen.provider;

import dagger.internal.Factory;

public final class DefaultPublicIPProvider_Factory implements Factory<DefaultPublicIPProvider> {
  private static final DefaultPublicIPProvider_Factory INSTANCE = new DefaultPublicIPProvider_Factory();

  @Override
  public DefaultPublicIPProvider get() {
    return newInstance();
  }

  public static DefaultPublicIPProvider_Factory create() {
    return INSTANCE;
  }

  public static DefaultPublicIPProvider newInstance() {
    return new DefaultPublicIPProvider();
  }
}
