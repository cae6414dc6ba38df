/*
 * Fills the fxAnalytics field of an FXMessagingService that Dagger did not construct itself.
 * create wraps a provider, and each injectMembers call asks that provider for an FxAnalytics and
 * writes it into the field through injectFxAnalytics.
 */
package com.dalnenia.nunchee.fx.core.Services;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FXMessagingService's @Inject analytics.
 */
public final class FXMessagingService_MembersInjector implements MembersInjector<FXMessagingService> {
  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public FXMessagingService_MembersInjector(Provider<FxAnalytics> fxAnalyticsProvider) {
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<FXMessagingService> create(Provider<FxAnalytics> fxAnalyticsProvider) {
    return new FXMessagingService_MembersInjector(fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(FXMessagingService instance) {
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so fxAnalytics must not be private in FXMessagingService.
   */
  public static void injectFxAnalytics(FXMessagingService instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
