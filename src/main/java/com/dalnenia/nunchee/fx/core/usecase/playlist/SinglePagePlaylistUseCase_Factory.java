/*
 * Produces SinglePagePlaylistUseCase objects from two providers, one for the user-profile
 * FxRepository and one for PlaylistAPI. get() resolves both providers each time it is called. It
 * passes the repository first and the API second to newInstance, which calls the use-case
 * constructor.
 */
package com.dalnenia.nunchee.fx.core.usecase.playlist;

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.remote.api.PlaylistAPI;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SinglePagePlaylistUseCase_Factory implements Factory<SinglePagePlaylistUseCase> {
  /**
   * The provider is typed to FxRepository<UserProfile>, so only a binding for that exact generic
   * type can be injected here.
   */
  private final Provider<FxRepository<UserProfile>> userProfileRepositoryProvider;

  private final Provider<PlaylistAPI> playlistAPIProvider;

  public SinglePagePlaylistUseCase_Factory(
      Provider<FxRepository<UserProfile>> userProfileRepositoryProvider,
      Provider<PlaylistAPI> playlistAPIProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.playlistAPIProvider = playlistAPIProvider;
  }

  @Override
  public SinglePagePlaylistUseCase get() {
    // A new use case is created on each call. Whether the repository is shared between use cases
    // depends on how its provider is scoped.
    return newInstance(userProfileRepositoryProvider.get(), playlistAPIProvider.get());
  }

  public static SinglePagePlaylistUseCase_Factory create(
      Provider<FxRepository<UserProfile>> userProfileRepositoryProvider,
      Provider<PlaylistAPI> playlistAPIProvider) {
    return new SinglePagePlaylistUseCase_Factory(userProfileRepositoryProvider, playlistAPIProvider);
  }

  public static SinglePagePlaylistUseCase newInstance(
      FxRepository<UserProfile> userProfileRepository, PlaylistAPI playlistAPI) {
    return new SinglePagePlaylistUseCase(userProfileRepository, playlistAPI);
  }
}
