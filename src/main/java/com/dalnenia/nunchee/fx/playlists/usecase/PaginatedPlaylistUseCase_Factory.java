/*
 * Supplies PaginatedPlaylistUseCase objects through Dagger's Factory interface. The use case needs
 * two inputs, a repository typed for UserProfile and a PlaylistAPI. get() reads both Providers at
 * call time and builds a new use case, while newInstance takes both values directly.
 */
package com.dalnenia.nunchee.fx.playlists.usecase;

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.remote.api.PlaylistAPI;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaginatedPlaylistUseCase_Factory implements Factory<PaginatedPlaylistUseCase> {
  /**
   * Typed as FxRepository of UserProfile, so a repository for another model type cannot be passed
   * in.
   */
  private final Provider<FxRepository<UserProfile>> userProfileRepositoryProvider;

  private final Provider<PlaylistAPI> playlistAPIProvider;

  public PaginatedPlaylistUseCase_Factory(
      Provider<FxRepository<UserProfile>> userProfileRepositoryProvider,
      Provider<PlaylistAPI> playlistAPIProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.playlistAPIProvider = playlistAPIProvider;
  }

  /**
   * The repository Provider is read before the API Provider; if the first throws, the second is
   * never asked.
   */
  @Override
  public PaginatedPlaylistUseCase get() {
    return new PaginatedPlaylistUseCase(userProfileRepositoryProvider.get(), playlistAPIProvider.get());
  }

  public static PaginatedPlaylistUseCase_Factory create(
      Provider<FxRepository<UserProfile>> userProfileRepositoryProvider,
      Provider<PlaylistAPI> playlistAPIProvider) {
    return new PaginatedPlaylistUseCase_Factory(userProfileRepositoryProvider, playlistAPIProvider);
  }

  public static PaginatedPlaylistUseCase newInstance(FxRepository<UserProfile> userProfileRepository,
      PlaylistAPI playlistAPI) {
    return new PaginatedPlaylistUseCase(userProfileRepository, playlistAPI);
  }
}
