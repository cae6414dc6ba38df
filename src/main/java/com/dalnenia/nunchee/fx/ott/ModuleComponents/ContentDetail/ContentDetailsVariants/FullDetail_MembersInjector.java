/*
 * Hands a FullDetail instance its analytics dependency. create wraps a provider, and each
 * injectMembers call takes one FxAnalytics from that provider and writes it straight into the
 * instance's fxAnalytics field. The static injectFxAnalytics sets the same field from an
 * FxAnalytics the caller already holds, without going through a provider.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FullDetail's @Inject analytics.
 */
public final class FullDetail_MembersInjector implements MembersInjector<FullDetail> {
  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public FullDetail_MembersInjector(Provider<FxAnalytics> fxAnalyticsProvider) {
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<FullDetail> create(Provider<FxAnalytics> fxAnalyticsProvider) {
    return new FullDetail_MembersInjector(fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(FullDetail instance) {
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  public static void injectFxAnalytics(FullDetail instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
