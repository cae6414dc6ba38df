/*
 * Dagger member injector that fills SelectTeamFragment's fxAnalytics field; injectMembers pulls a
 * value from the provider on each call, and the static injectFxAnalytics assigns one directly.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTeamFragment_MembersInjector implements MembersInjector<SelectTeamFragment> {
  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public SelectTeamFragment_MembersInjector(Provider<FxAnalytics> fxAnalyticsProvider) {
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<SelectTeamFragment> create(Provider<FxAnalytics> fxAnalyticsProvider) {
    return new SelectTeamFragment_MembersInjector(fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(SelectTeamFragment instance) {
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  /**
   * Works only because fxAnalytics is package-private and this class shares its package.
   */
  public static void injectFxAnalytics(SelectTeamFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
