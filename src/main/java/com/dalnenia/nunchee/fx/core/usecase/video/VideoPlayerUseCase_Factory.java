/*
 * Supplies VideoPlayerUseCase to Dagger from one VideoAPI provider. create() just stores the
 * provider. Every get() resolves it again and builds a new use case through newInstance, which can
 * also be called directly.
 */
package com.dalnenia.nunchee.fx.core.usecase.video;

import com.dalnenia.nunchee.fx.core.remote.api.VideoAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerUseCase_Factory implements Factory<VideoPlayerUseCase> {
  private final Provider<VideoAPI> videoAPIProvider;

  public VideoPlayerUseCase_Factory(Provider<VideoAPI> videoAPIProvider) {
    this.videoAPIProvider = videoAPIProvider;
  }

  @Override
  public VideoPlayerUseCase get() {
    return newInstance(videoAPIProvider.get());
  }

  public static VideoPlayerUseCase_Factory create(Provider<VideoAPI> videoAPIProvider) {
    return new VideoPlayerUseCase_Factory(videoAPIProvider);
  }

  public static VideoPlayerUseCase newInstance(VideoAPI videoAPI) {
    return new VideoPlayerUseCase(videoAPI);
  }
}
