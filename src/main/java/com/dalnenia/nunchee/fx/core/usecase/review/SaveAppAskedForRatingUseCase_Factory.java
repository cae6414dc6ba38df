package com.dalnenia.nunchee.fx.core.usecase.review;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SaveAppAskedForRatingUseCase objects. The stored SharedPreferences provider is resolved
 * in get() and handed to newInstance, which calls the use-case constructor.
 */
public final class SaveAppAskedForRatingUseCase_Factory implements Factory<SaveAppAskedForRatingUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SaveAppAskedForRatingUseCase_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SaveAppAskedForRatingUseCase get() {
    // Each call resolves the provider again and builds a separate use case. The preferences object
    // it receives is whatever the provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SaveAppAskedForRatingUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SaveAppAskedForRatingUseCase_Factory(sharedPreferencesProvider);
  }

  public static SaveAppAskedForRatingUseCase newInstance(SharedPreferences sharedPreferences) {
    return new SaveAppAskedForRatingUseCase(sharedPreferences);
  }
}
