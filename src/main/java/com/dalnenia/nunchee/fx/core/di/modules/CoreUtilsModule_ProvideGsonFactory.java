/*
 * Supplies a Gson by calling CoreUtilsModule.provideGson on each get(), with no inputs and no
 * caching in this class.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreUtilsModule_ProvideGsonFactory implements Factory<Gson> {
  private final CoreUtilsModule module;

  public CoreUtilsModule_ProvideGsonFactory(CoreUtilsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static CoreUtilsModule_ProvideGsonFactory create(CoreUtilsModule module) {
    return new CoreUtilsModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(CoreUtilsModule instance) {
    // A null Gson from the module is turned into a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
