/*
 * Fills the four injectable fields of a PlaylistSelectorFragment under Dagger's MembersInjector
 * contract. The stored Providers are read when injectMembers runs, and each value goes through a
 * static setter that assigns the fragment field directly. Unlike the detail fragment's injector,
 * it supplies no ReminderContract.
 */
package com.dalnenia.nunchee.fx.playlists.fragment;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistSelectorFragment_MembersInjector
    implements MembersInjector<PlaylistSelectorFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  /**
   * Parameter order here is factory, logger, image loader, analytics, which differs from the other
   * playlist injectors; create passes them through in this same order.
   */
  public PlaylistSelectorFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<PlaylistSelectorFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    return new PlaylistSelectorFragment_MembersInjector(
        globalViewModelFactoryProvider,
        loggerProvider,
        imageLoaderProvider,
        fxAnalyticsProvider);
  }

  /**
   * Each call fetches a value from every Provider anew; if one get() fails, the fields earlier in
   * this order are already assigned.
   */
  @Override
  public void injectMembers(PlaylistSelectorFragment instance) {
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  /**
   * Static, so a caller with a ready value can set this one field on its own; no null check is
   * made.
   */
  public static void injectGlobalViewModelFactory(
      PlaylistSelectorFragment instance, GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectLogger(PlaylistSelectorFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectImageLoader(PlaylistSelectorFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFxAnalytics(
      PlaylistSelectorFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
