/*
 * Builds GetCinematicsFilmUseCase objects, which need no dependencies, so create() hands out a
 * single static factory instance.
 */
package com.dalnenia.nunchee.fx.core.usecase.cinematics;

import dagger.internal.Factory;

public final class GetCinematicsFilmUseCase_Factory implements Factory<GetCinematicsFilmUseCase> {
  private static final GetCinematicsFilmUseCase_Factory INSTANCE = new GetCinematicsFilmUseCase_Factory();

  @Override
  public GetCinematicsFilmUseCase get() {
    // Although the factory is shared, each call still constructs a new use case.
    return newInstance();
  }

  public static GetCinematicsFilmUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetCinematicsFilmUseCase newInstance() {
    return new GetCinematicsFilmUseCase();
  }
}
