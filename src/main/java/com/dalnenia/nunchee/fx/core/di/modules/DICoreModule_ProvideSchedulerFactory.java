/*
 * Delivers the RxScheduler from DICoreModule. It has no dependencies besides the module, so get()
 * is a direct call plus a null check.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RxScheduler of DICoreModule.provideScheduler.
 */
public final class DICoreModule_ProvideSchedulerFactory implements Factory<RxScheduler> {
  private final DICoreModule module;

  public DICoreModule_ProvideSchedulerFactory(DICoreModule module) {
    this.module = module;
  }

  @Override
  public RxScheduler get() {
    return provideScheduler(module);
  }

  public static DICoreModule_ProvideSchedulerFactory create(DICoreModule module) {
    return new DICoreModule_ProvideSchedulerFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. The module method runs again on each
   * call.
   */
  public static RxScheduler provideScheduler(DICoreModule instance) {
    return Preconditions.checkNotNull(instance.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
