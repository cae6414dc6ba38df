/*
 * Creates YouboraPlayerViewModel instances for Dagger from a PublicIPProvider and an RxScheduler.
 * Each is held behind a javax.inject.Provider and resolved when get() runs. create() and
 * newInstance() offer the provider-based and direct-value routes to the same constructor.
 */
package com.dalnenia.nunchee.fx.core.viewmodel.video;

import com.dalnenia.nunchee.fx.core.provider.PublicIPProvider;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YouboraPlayerViewModel_Factory
    implements Factory<YouboraPlayerViewModel> {
  /**
   * This is a Provider of PublicIPProvider, but the field name lacks the usual extra Provider
   * suffix. So publicIPProvider.get() returns the PublicIPProvider object itself, not an address.
   */
  private final Provider<PublicIPProvider> publicIPProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public YouboraPlayerViewModel_Factory(Provider<PublicIPProvider> publicIPProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.publicIPProvider = publicIPProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public YouboraPlayerViewModel get() {
    return new YouboraPlayerViewModel(
        publicIPProvider.get(),
        schedulerProvider.get());
  }

  public static YouboraPlayerViewModel_Factory create(
      Provider<PublicIPProvider> publicIPProvider,
      Provider<RxScheduler> schedulerProvider) {
    return new YouboraPlayerViewModel_Factory(
        publicIPProvider,
        schedulerProvider);
  }

  /** Proxies {@link YouboraPlayerViewModel#YouboraPlayerViewModel} */
  public static YouboraPlayerViewModel newInstance(
      PublicIPProvider publicIPProvider,
      RxScheduler scheduler) {
    return new YouboraPlayerViewModel(
        publicIPProvider,
        scheduler);
  }
}
