/*
 * Fills the image loader and analytics fields of BottomNavigationSceneryFragment from two
 * providers held since construction. injectMembers takes a value from each provider on every call
 * and passes it to the static setters, which assign the fragment's fields directly. Those fields
 * must therefore be visible to this package. The setters can also be called alone with a value
 * already in hand.
 */
package com.dalnenia.nunchee.fx.cinematics.fragment;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomNavigationSceneryFragment_MembersInjector implements MembersInjector<
    BottomNavigationSceneryFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public BottomNavigationSceneryFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider, Provider<FxAnalytics> fxAnalyticsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<BottomNavigationSceneryFragment> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<FxAnalytics> fxAnalyticsProvider) {
    return new BottomNavigationSceneryFragment_MembersInjector(
        imageLoaderProvider, fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(BottomNavigationSceneryFragment instance) {
    // The image loader is set before analytics. If a provider throws, injection stops and any
    // later field stays unset.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  public static void injectImageLoader(
      BottomNavigationSceneryFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFxAnalytics(
      BottomNavigationSceneryFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
