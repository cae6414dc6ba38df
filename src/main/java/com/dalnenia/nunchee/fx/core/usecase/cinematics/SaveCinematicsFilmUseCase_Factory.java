/*
 * Supplies SaveCinematicsFilmUseCase to Dagger through a single factory instance that holds no
 * state and is shared by all create() calls.
 */
package com.dalnenia.nunchee.fx.core.usecase.cinematics;

import dagger.internal.Factory;

/**
 * Factory for SaveCinematicsFilmUseCase, which has a no-argument @Inject constructor.
 */
public final class SaveCinematicsFilmUseCase_Factory implements Factory<SaveCinematicsFilmUseCase> {
  @Override
  public SaveCinematicsFilmUseCase get() {
    // Although the factory is shared, each get() builds a fresh use case.
    return newInstance();
  }

  public static SaveCinematicsFilmUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveCinematicsFilmUseCase newInstance() {
    return new SaveCinematicsFilmUseCase();
  }

  /**
   * Loaded only when create() first runs, which is when the single instance is built.
   */
  private static final class InstanceHolder {
    private static final SaveCinematicsFilmUseCase_Factory INSTANCE = new SaveCinematicsFilmUseCase_Factory();
  }
}
