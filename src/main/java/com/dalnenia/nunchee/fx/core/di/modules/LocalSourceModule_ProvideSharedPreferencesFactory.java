/*
 * Supplies SharedPreferences to the graph by calling LocalSourceModule.provideSharedPreferences
 * with the Context taken from contextProvider. get() resolves the Context on each call. The static
 * method throws NullPointerException if the module returns null. The @Singleton on the module
 * method is not applied in this class, so repeated get() calls each reach the module.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SharedPreferences of LocalSourceModule.provideSharedPreferences.
 */
public final class LocalSourceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final LocalSourceModule module;

  private final Provider<Context> contextProvider;

  public LocalSourceModule_ProvideSharedPreferencesFactory(LocalSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static LocalSourceModule_ProvideSharedPreferencesFactory create(LocalSourceModule module, Provider<Context> contextProvider) {
    return new LocalSourceModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(LocalSourceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
