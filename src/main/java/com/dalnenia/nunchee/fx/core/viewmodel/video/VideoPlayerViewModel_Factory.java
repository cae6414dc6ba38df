/*
 * Builds VideoPlayerViewModel instances for Dagger from four providers: a VideoPlayerUseCase, a
 * GetVideoSneakPeekUseCase, a PurchaseEventStreamer and an RxScheduler. The factory only keeps the
 * providers, and get() resolves all four again on every call. Whether two view models share a
 * dependency therefore depends on how each provider is bound. create() wraps providers in a new
 * factory, while newInstance() takes values that are already resolved.
 */
package com.dalnenia.nunchee.fx.core.viewmodel.video;

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.state.PurchaseEventStreamer;
import com.dalnenia.nunchee.fx.core.usecase.video.GetVideoSneakPeekUseCase;
import com.dalnenia.nunchee.fx.core.usecase.video.VideoPlayerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider;

  private final Provider<GetVideoSneakPeekUseCase> getVideoSneakPeekUseCaseProvider;

  private final Provider<PurchaseEventStreamer> purchaseEventStreamerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public VideoPlayerViewModel_Factory(Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider,
      Provider<GetVideoSneakPeekUseCase> getVideoSneakPeekUseCaseProvider,
      Provider<PurchaseEventStreamer> purchaseEventStreamerProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.videoPlayerUseCaseProvider = videoPlayerUseCaseProvider;
    this.getVideoSneakPeekUseCaseProvider = getVideoSneakPeekUseCaseProvider;
    this.purchaseEventStreamerProvider = purchaseEventStreamerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Each provider is looked up here rather than at construction, so every view model gets
    // whatever its providers return at that moment. The argument order matches the constructor's
    // parameters.
    return new VideoPlayerViewModel(
        videoPlayerUseCaseProvider.get(),
        getVideoSneakPeekUseCaseProvider.get(),
        purchaseEventStreamerProvider.get(),
        schedulerProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(
      Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider,
      Provider<GetVideoSneakPeekUseCase> getVideoSneakPeekUseCaseProvider,
      Provider<PurchaseEventStreamer> purchaseEventStreamerProvider,
      Provider<RxScheduler> schedulerProvider) {
    return new VideoPlayerViewModel_Factory(
        videoPlayerUseCaseProvider,
        getVideoSneakPeekUseCaseProvider,
        purchaseEventStreamerProvider,
        schedulerProvider);
  }

  /** Proxies {@link VideoPlayerViewModel#VideoPlayerViewModel} */
  public static VideoPlayerViewModel newInstance(
      VideoPlayerUseCase videoPlayerUseCase,
      GetVideoSneakPeekUseCase getVideoSneakPeekUseCase,
      PurchaseEventStreamer purchaseEventStreamer,
      RxScheduler scheduler) {
    // Calls the constructor directly with the given values, with no provider lookup at all.
    return new VideoPlayerViewModel(
        videoPlayerUseCase,
        getVideoSneakPeekUseCase,
        purchaseEventStreamer,
        scheduler);
  }
}
