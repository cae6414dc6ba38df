/*
 * Supplies EverUsedRemindersUseCase objects through Dagger's Factory interface, each built around
 * the SharedPreferences the stored Provider returns when get() is called; newInstance builds one
 * from a SharedPreferences the caller already has.
 */
package com.dalnenia.nunchee.fx.playlists.usecase;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EverUsedRemindersUseCase_Factory implements Factory<EverUsedRemindersUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EverUsedRemindersUseCase_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Makes a new use case per call; the SharedPreferences passed in is whatever the Provider gives,
   * shared or not.
   */
  @Override
  public EverUsedRemindersUseCase get() {
    return new EverUsedRemindersUseCase(sharedPreferencesProvider.get());
  }

  public static EverUsedRemindersUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EverUsedRemindersUseCase_Factory(sharedPreferencesProvider);
  }

  public static EverUsedRemindersUseCase newInstance(SharedPreferences sharedPreferences) {
    return new EverUsedRemindersUseCase(sharedPreferences);
  }
}
