/*
 * Sets the fxAnalytics field of a TournamentSelectionFragment from a Provider of FxAnalytics,
 * following Dagger's MembersInjector contract. create wraps the provider. injectMembers asks the
 * provider for an instance on every call and passes it to the static injectFxAnalytics, which
 * assigns the field directly; that field therefore cannot be private.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.TournamentSelection;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentSelectionFragment_MembersInjector implements MembersInjector<TournamentSelectionFragment> {
  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public TournamentSelectionFragment_MembersInjector(Provider<FxAnalytics> fxAnalyticsProvider) {
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<TournamentSelectionFragment> create(
      Provider<FxAnalytics> fxAnalyticsProvider) {
    return new TournamentSelectionFragment_MembersInjector(fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(TournamentSelectionFragment instance) {
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  public static void injectFxAnalytics(TournamentSelectionFragment instance, FxAnalytics fxAnalytics
      ) {
    instance.fxAnalytics = fxAnalytics;
  }
}
