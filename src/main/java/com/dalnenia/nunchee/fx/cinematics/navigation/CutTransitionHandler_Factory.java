/*
 * Supplies CutTransitionHandler objects: create() returns one shared factory, and each get()
 * constructs a new handler, since the factory holds no dependencies.
 */
package com.dalnenia.nunchee.fx.cinematics.navigation;

import dagger.internal.Factory;

/**
 * Factory for CutTransitionHandler, which has a no-argument @Inject constructor.
 */
public final class CutTransitionHandler_Factory implements Factory<CutTransitionHandler> {
  @Override
  public CutTransitionHandler get() {
    return newInstance();
  }

  public static CutTransitionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CutTransitionHandler newInstance() {
    return new CutTransitionHandler();
  }

  /**
   * The holder class delays building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final CutTransitionHandler_Factory INSTANCE = new CutTransitionHandler_Factory();
  }
}
