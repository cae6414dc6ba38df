/*
 * Supplies GetCinematicsFilmVersionUseCase to Dagger. With no dependencies the factory holds no
 * state, so one shared instance answers every create() call.
 */
package com.dalnenia.nunchee.fx.core.usecase.cinematics;

import dagger.internal.Factory;

/**
 * Factory for GetCinematicsFilmVersionUseCase, which has a no-argument @Inject constructor.
 */
public final class GetCinematicsFilmVersionUseCase_Factory implements Factory<GetCinematicsFilmVersionUseCase> {
  @Override
  public GetCinematicsFilmVersionUseCase get() {
    return newInstance();
  }

  public static GetCinematicsFilmVersionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCinematicsFilmVersionUseCase newInstance() {
    return new GetCinematicsFilmVersionUseCase();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the JVM builds the
   * shared factory lazily.
   */
  private static final class InstanceHolder {
    private static final GetCinematicsFilmVersionUseCase_Factory INSTANCE = new GetCinematicsFilmVersionUseCase_Factory();
  }
}
