/*
 * A Dagger members injector that fills MediaSelectorFragment's fxAnalytics field. create wraps a
 * Provider. injectMembers takes one FxAnalytics from that provider per call and passes it to
 * injectFxAnalytics, which assigns the field directly.
 */
package com.dalnenia.nunchee.fx.core.views;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaSelectorFragment_MembersInjector implements
        MembersInjector<MediaSelectorFragment> {
  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public MediaSelectorFragment_MembersInjector(Provider<FxAnalytics> fxAnalyticsProvider) {
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<MediaSelectorFragment> create(
      Provider<FxAnalytics> fxAnalyticsProvider) {
    return new MediaSelectorFragment_MembersInjector(fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(MediaSelectorFragment instance) {
    // Provider.get runs on every injection, so whether instances are shared depends on how the
    // provider is bound.
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  public static void injectFxAnalytics(
      MediaSelectorFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
