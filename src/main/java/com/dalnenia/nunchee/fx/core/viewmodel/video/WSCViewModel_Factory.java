/*
 * Builds WSCViewModel instances for Dagger from five providers. It takes the same four
 * dependencies as the video player view model factory, with a HeadEnrichmentUseCase added as the
 * second constructor argument. The providers are captured once, and get() resolves all of them on
 * each call. So the sharing of any dependency between view models follows from how its provider is
 * bound. create() is the provider-based route to the constructor, and newInstance() is the
 * direct-value route.
 */
package com.dalnenia.nunchee.fx.core.viewmodel.video;

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.state.PurchaseEventStreamer;
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase;
import com.dalnenia.nunchee.fx.core.usecase.video.GetVideoSneakPeekUseCase;
import com.dalnenia.nunchee.fx.core.usecase.video.VideoPlayerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSCViewModel_Factory implements Factory<WSCViewModel> {
  private final Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider;

  private final Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider;

  private final Provider<GetVideoSneakPeekUseCase> getVideoSneakPeekUseCaseProvider;

  private final Provider<PurchaseEventStreamer> purchaseEventStreamerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  /**
   * Only stores the providers without calling them, so building the factory creates none of the
   * dependencies yet.
   */
  public WSCViewModel_Factory(Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider,
      Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider,
      Provider<GetVideoSneakPeekUseCase> getVideoSneakPeekUseCaseProvider,
      Provider<PurchaseEventStreamer> purchaseEventStreamerProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.videoPlayerUseCaseProvider = videoPlayerUseCaseProvider;
    this.headEnrichmentUseCaseProvider = headEnrichmentUseCaseProvider;
    this.getVideoSneakPeekUseCaseProvider = getVideoSneakPeekUseCaseProvider;
    this.purchaseEventStreamerProvider = purchaseEventStreamerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WSCViewModel get() {
    // Resolves all five providers on each call, in constructor order, so each WSCViewModel
    // receives whatever its providers hand out at that moment.
    return new WSCViewModel(
        videoPlayerUseCaseProvider.get(),
        headEnrichmentUseCaseProvider.get(),
        getVideoSneakPeekUseCaseProvider.get(),
        purchaseEventStreamerProvider.get(),
        schedulerProvider.get());
  }

  public static WSCViewModel_Factory create(
      Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider,
      Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider,
      Provider<GetVideoSneakPeekUseCase> getVideoSneakPeekUseCaseProvider,
      Provider<PurchaseEventStreamer> purchaseEventStreamerProvider,
      Provider<RxScheduler> schedulerProvider) {
    // Static equivalent of the public constructor, taking the providers in the same order.
    return new WSCViewModel_Factory(
        videoPlayerUseCaseProvider,
        headEnrichmentUseCaseProvider,
        getVideoSneakPeekUseCaseProvider,
        purchaseEventStreamerProvider,
        schedulerProvider);
  }

  /** Proxies {@link WSCViewModel#WSCViewModel} */
  public static WSCViewModel newInstance(
      VideoPlayerUseCase videoPlayerUseCase,
      HeadEnrichmentUseCase headEnrichmentUseCase,
      GetVideoSneakPeekUseCase getVideoSneakPeekUseCase,
      PurchaseEventStreamer purchaseEventStreamer,
      RxScheduler scheduler) {
    // Bypasses the providers entirely and passes the given values straight to the constructor.
    return new WSCViewModel(
        videoPlayerUseCase,
        headEnrichmentUseCase,
        getVideoSneakPeekUseCase,
        purchaseEventStreamer,
        scheduler);
  }
}
