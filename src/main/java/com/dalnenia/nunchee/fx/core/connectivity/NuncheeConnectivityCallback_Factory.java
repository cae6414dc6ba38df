/*
 * Supplies NuncheeConnectivityCallback, whose constructor takes no arguments. The factory holds no
 * state, so create returns one shared factory while get() still builds a new callback on each
 * call.
 */
package com.dalnenia.nunchee.fx.core.connectivity;

import dagger.internal.Factory;

/**
 * Factory for NuncheeConnectivityCallback, which has a no-argument @Inject constructor.
 */
public final class NuncheeConnectivityCallback_Factory implements Factory<NuncheeConnectivityCallback> {
  @Override
  public NuncheeConnectivityCallback get() {
    return newInstance();
  }

  public static NuncheeConnectivityCallback_Factory create() {
    // Returns the single factory held by InstanceHolder instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static NuncheeConnectivityCallback newInstance() {
    return new NuncheeConnectivityCallback();
  }

  /**
   * The holder class is initialized by the JVM on first access from create(), which creates
   * INSTANCE lazily and exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final NuncheeConnectivityCallback_Factory INSTANCE = new NuncheeConnectivityCallback_Factory();
  }
}
