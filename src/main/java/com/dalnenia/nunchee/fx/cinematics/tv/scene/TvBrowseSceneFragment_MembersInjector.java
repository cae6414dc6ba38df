/*
 * Sets the single analytics field of TvBrowseSceneFragment. injectMembers asks the held provider
 * for a value on each call and passes it to the static setter, which writes the field directly.
 */
package com.dalnenia.nunchee.fx.cinematics.tv.scene;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvBrowseSceneFragment_MembersInjector implements MembersInjector<
    TvBrowseSceneFragment> {
  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public TvBrowseSceneFragment_MembersInjector(Provider<FxAnalytics> fxAnalyticsProvider) {
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<TvBrowseSceneFragment> create(
      Provider<FxAnalytics> fxAnalyticsProvider) {
    return new TvBrowseSceneFragment_MembersInjector(fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(TvBrowseSceneFragment instance) {
    // A new get() on each injection means the provider, not this class, decides whether instances
    // are shared.
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  public static void injectFxAnalytics(TvBrowseSceneFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
