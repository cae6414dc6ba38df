/*
 * Fills the six injectable fields of a PlaylistListFragment under Dagger's MembersInjector
 * contract. One Provider per dependency is kept from construction. injectMembers draws a value
 * from each Provider and hands it to a static setter that writes the fragment field directly.
 * Besides the view model factory, the fragment also receives a ready WSCViewModel object and a
 * ForceUpdateChecker.
 */
package com.dalnenia.nunchee.fx.playlists.fragment;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.remoteconfig.ForceUpdateChecker;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.viewmodel.video.WSCViewModel;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistListFragment_MembersInjector
    implements MembersInjector<PlaylistListFragment> {
  /**
   * Supplies a WSCViewModel instance directly, not one built through the GlobalViewModelFactory
   * that is also injected below.
   */
  private final Provider<WSCViewModel> wscViewModelProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ForceUpdateChecker> forceUpdateCheckerProvider;

  public PlaylistListFragment_MembersInjector(
      Provider<WSCViewModel> wscViewModelProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ForceUpdateChecker> forceUpdateCheckerProvider) {
    this.wscViewModelProvider = wscViewModelProvider;
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.forceUpdateCheckerProvider = forceUpdateCheckerProvider;
  }

  /**
   * Same as the constructor. The six Provider parameters carry different type arguments, so
   * swapping two of them fails to compile, but the order must still match the constructor's.
   */
  public static MembersInjector<PlaylistListFragment> create(
      Provider<WSCViewModel> wscViewModelProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ForceUpdateChecker> forceUpdateCheckerProvider) {
    return new PlaylistListFragment_MembersInjector(
        wscViewModelProvider,
        globalViewModelFactoryProvider,
        fxAnalyticsProvider,
        loggerProvider,
        imageLoaderProvider,
        forceUpdateCheckerProvider);
  }

  /**
   * Calls get() on every Provider once per call, in field order; a throwing get() leaves the
   * earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(PlaylistListFragment instance) {
    injectWscViewModel(instance, wscViewModelProvider.get());
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectForceUpdateChecker(instance, forceUpdateCheckerProvider.get());
  }

  /**
   * Writes the field with no check, so a null from the caller is stored; the field must be
   * reachable from this package.
   */
  public static void injectWscViewModel(PlaylistListFragment instance, WSCViewModel wscViewModel) {
    instance.wscViewModel = wscViewModel;
  }

  public static void injectGlobalViewModelFactory(
      PlaylistListFragment instance, GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectFxAnalytics(PlaylistListFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectLogger(PlaylistListFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectImageLoader(PlaylistListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Calling this alone updates just forceUpdateChecker and leaves the other five fields as they
   * were.
   */
  public static void injectForceUpdateChecker(
      PlaylistListFragment instance, ForceUpdateChecker forceUpdateChecker) {
    instance.forceUpdateChecker = forceUpdateChecker;
  }
}
