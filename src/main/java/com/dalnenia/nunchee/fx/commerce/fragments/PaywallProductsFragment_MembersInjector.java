/*
 * Fills the four injected fields of a PaywallProductsFragment: view model factory, analytics,
 * logger and image loader. The injector keeps one Provider per dependency. Each injectMembers call
 * asks every provider for a value and assigns it straight to the fragment's field, so those fields
 * must be reachable from this package rather than private. injectMembers calls the static inject
 * methods, which set one field each and can also be used on their own. create is a static factory
 * equivalent to the constructor.
 */
package com.dalnenia.nunchee.fx.commerce.fragments;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallProductsFragment_MembersInjector implements MembersInjector<PaywallProductsFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PaywallProductsFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PaywallProductsFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PaywallProductsFragment_MembersInjector(globalViewModelFactoryProvider, fxAnalyticsProvider, loggerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PaywallProductsFragment instance) {
    // Fields are set in this fixed order. Whether each get() returns a shared or a new object
    // depends on how the binding is scoped.
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectGlobalViewModelFactory(PaywallProductsFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectFxAnalytics(PaywallProductsFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectLogger(PaywallProductsFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectImageLoader(PaywallProductsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
