/*
 * Supplies GetVideoSneakPeekUseCase to Dagger from a single VideoAPI provider. create() only
 * stores the provider. get() resolves it on each call and hands the result to newInstance, which
 * constructs a new use case every time.
 */
package com.dalnenia.nunchee.fx.core.usecase.video;

import com.dalnenia.nunchee.fx.core.remote.api.VideoAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoSneakPeekUseCase_Factory implements Factory<GetVideoSneakPeekUseCase> {
  private final Provider<VideoAPI> videoAPIProvider;

  public GetVideoSneakPeekUseCase_Factory(Provider<VideoAPI> videoAPIProvider) {
    this.videoAPIProvider = videoAPIProvider;
  }

  @Override
  public GetVideoSneakPeekUseCase get() {
    return newInstance(videoAPIProvider.get());
  }

  public static GetVideoSneakPeekUseCase_Factory create(Provider<VideoAPI> videoAPIProvider) {
    return new GetVideoSneakPeekUseCase_Factory(videoAPIProvider);
  }

  public static GetVideoSneakPeekUseCase newInstance(VideoAPI videoAPI) {
    return new GetVideoSneakPeekUseCase(videoAPI);
  }
}
