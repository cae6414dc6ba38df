/*
 * Fills the five injectable fields of a PlaylistDetailFragment under Dagger's MembersInjector
 * contract. The constructor keeps one Provider per dependency. injectMembers later asks each
 * Provider for a value and passes it to the matching static setter, which writes it straight into
 * the fragment's field. Because the setters take a ready value, they can also be called alone to
 * set one field without any Provider.
 */
package com.dalnenia.nunchee.fx.playlists.fragment;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;
import com.dalnenia.nunchee.fx.events.ReminderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistDetailFragment_MembersInjector
    implements MembersInjector<PlaylistDetailFragment> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers runs, and
   * each run calls get() again; whether that returns a new object or a shared one is up to the
   * Provider.
   */
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<ReminderContract> reminderUtilsProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PlaylistDetailFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ReminderContract> reminderUtilsProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.reminderUtilsProvider = reminderUtilsProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static shortcut that wraps the constructor and returns the result typed as the MembersInjector
   * interface; the arguments go in the same order as the constructor's.
   */
  public static MembersInjector<PlaylistDetailFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ReminderContract> reminderUtilsProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PlaylistDetailFragment_MembersInjector(
        globalViewModelFactoryProvider,
        reminderUtilsProvider,
        fxAnalyticsProvider,
        loggerProvider,
        imageLoaderProvider);
  }

  /**
   * Fetches and assigns in a fixed order; if a get() throws, fields earlier in this list stay set
   * and the later ones keep their old values.
   */
  @Override
  public void injectMembers(PlaylistDetailFragment instance) {
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectReminderUtils(instance, reminderUtilsProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so that field must be visible within this package; there is no
   * null check, so a null value is stored as given.
   */
  public static void injectGlobalViewModelFactory(
      PlaylistDetailFragment instance, GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectReminderUtils(
      PlaylistDetailFragment instance, ReminderContract reminderUtils) {
    instance.reminderUtils = reminderUtils;
  }

  public static void injectFxAnalytics(
      PlaylistDetailFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectLogger(PlaylistDetailFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectImageLoader(PlaylistDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
