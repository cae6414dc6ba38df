/*
 * Fills the analytics field of a FootballDetailFragment that already exists. injectMembers() pulls
 * one FxAnalytics from the provider and passes it to the static injectFxAnalytics().
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootballDetailFragment_MembersInjector implements MembersInjector<FootballDetailFragment> {
  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public FootballDetailFragment_MembersInjector(Provider<FxAnalytics> fxAnalyticsProvider) {
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<FootballDetailFragment> create(
      Provider<FxAnalytics> fxAnalyticsProvider) {
    return new FootballDetailFragment_MembersInjector(fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(FootballDetailFragment instance) {
    // The provider is queried on each injection, so reinjecting the same fragment may replace its
    // analytics object.
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so fxAnalytics must not be private in FootballDetailFragment.
   */
  public static void injectFxAnalytics(FootballDetailFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
