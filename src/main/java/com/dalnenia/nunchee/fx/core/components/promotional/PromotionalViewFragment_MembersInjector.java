/*
 * Dagger members injector that fills three fields of a PromotionalViewFragment after the fragment
 * has been constructed elsewhere. The three Providers are held from construction. Each
 * injectMembers call asks each Provider for a value and hands it to the matching static inject
 * method, which assigns the field directly. Because those assignments are made from this package,
 * the fragment's fields cannot be private.
 */
package com.dalnenia.nunchee.fx.core.components.promotional;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionalViewFragment_MembersInjector implements MembersInjector<PromotionalViewFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public PromotionalViewFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<FxAnalytics> fxAnalyticsProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<PromotionalViewFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<FxAnalytics> fxAnalyticsProvider) {
    return new PromotionalViewFragment_MembersInjector(globalViewModelFactoryProvider, imageLoaderProvider, fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(PromotionalViewFragment instance) {
    // Each Provider is queried on every call, so whether two fragments share one object depends on
    // how that Provider was bound, not on this class.
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  /**
   * The static inject methods also work alone, letting a caller set one field with a value it
   * already holds, without any Provider.
   */
  public static void injectGlobalViewModelFactory(PromotionalViewFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectImageLoader(PromotionalViewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFxAnalytics(PromotionalViewFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
