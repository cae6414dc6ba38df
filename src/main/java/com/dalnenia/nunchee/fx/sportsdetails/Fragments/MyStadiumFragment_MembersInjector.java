/*
 * Sets a stadium fragment's image loader and analytics fields from Dagger providers. injectMembers
 * fetches one instance from each provider and hands it to the matching static setter, which
 * assigns the field directly. The static setters can also be called on their own to set a single
 * field.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Fragments;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are queried on every injectMembers call, so each call receives whatever instance
 * the provider returns at that time.
 */
public final class MyStadiumFragment_MembersInjector implements MembersInjector<MyStadiumFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public MyStadiumFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<MyStadiumFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    return new MyStadiumFragment_MembersInjector(imageLoaderProvider, fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyStadiumFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  public static void injectImageLoader(MyStadiumFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFxAnalytics(MyStadiumFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
