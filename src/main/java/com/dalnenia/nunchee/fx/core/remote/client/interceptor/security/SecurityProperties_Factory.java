/*
 * Creates SecurityProperties through its no-argument constructor. create() hands out one shared
 * factory held in a lazily loaded holder class. get() still builds a new SecurityProperties, with
 * both flags false, on every call.
 */
package com.dalnenia.nunchee.fx.core.remote.client.interceptor.security;

import dagger.internal.Factory;

/**
 * Factory for SecurityProperties, which has a no-argument @Inject constructor.
 */
public final class SecurityProperties_Factory implements Factory<SecurityProperties> {
  @Override
  public SecurityProperties get() {
    return newInstance();
  }

  public static SecurityProperties_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecurityProperties newInstance() {
    return new SecurityProperties();
  }

  private static final class InstanceHolder {
    private static final SecurityProperties_Factory INSTANCE = new SecurityProperties_Factory();
  }
}
