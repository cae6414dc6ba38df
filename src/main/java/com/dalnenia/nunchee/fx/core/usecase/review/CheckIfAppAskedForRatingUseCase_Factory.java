/*
 * Creates CheckIfAppAskedForRatingUseCase objects from a SharedPreferences provider. get()
 * resolves the preferences and passes them to newInstance, which calls the use-case constructor.
 */
package com.dalnenia.nunchee.fx.core.usecase.review;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfAppAskedForRatingUseCase_Factory implements Factory<CheckIfAppAskedForRatingUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CheckIfAppAskedForRatingUseCase_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CheckIfAppAskedForRatingUseCase get() {
    // The provider is asked on each call, so every new use case receives whatever
    // SharedPreferences object the injected provider supplies at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CheckIfAppAskedForRatingUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CheckIfAppAskedForRatingUseCase_Factory(sharedPreferencesProvider);
  }

  public static CheckIfAppAskedForRatingUseCase newInstance(SharedPreferences sharedPreferences) {
    return new CheckIfAppAskedForRatingUseCase(sharedPreferences);
  }
}
