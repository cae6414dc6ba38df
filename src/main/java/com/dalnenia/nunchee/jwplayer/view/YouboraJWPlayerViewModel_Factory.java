/*
 * Builds YouboraJWPlayerViewModel objects from a PublicIPProvider and an RxScheduler. get() reads
 * both providers in that order and passes them to newInstance, which calls the constructor.
 * create() is the static way to obtain this factory.
 */
package com.dalnenia.nunchee.jwplayer.view;

import com.dalnenia.nunchee.fx.core.provider.PublicIPProvider;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YouboraJWPlayerViewModel_Factory implements Factory<YouboraJWPlayerViewModel> {
  private final Provider<PublicIPProvider> publicIPProvider;

  private final Provider<RxScheduler> schedulerProvider;

  /**
   * The field named publicIPProvider holds a javax Provider of PublicIPProvider, not a
   * PublicIPProvider itself. get() is called on it to obtain one.
   */
  public YouboraJWPlayerViewModel_Factory(Provider<PublicIPProvider> publicIPProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.publicIPProvider = publicIPProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public YouboraJWPlayerViewModel get() {
    return newInstance(publicIPProvider.get(), schedulerProvider.get());
  }

  public static YouboraJWPlayerViewModel_Factory create(Provider<PublicIPProvider> publicIPProvider,
      Provider<RxScheduler> schedulerProvider) {
    return new YouboraJWPlayerViewModel_Factory(publicIPProvider, schedulerProvider);
  }

  public static YouboraJWPlayerViewModel newInstance(PublicIPProvider publicIPProvider,
      RxScheduler scheduler) {
    return new YouboraJWPlayerViewModel(publicIPProvider, scheduler);
  }
}
