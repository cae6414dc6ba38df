/*
 * Dagger members injector that fills the fragment's fxAnalytics field. injectMembers asks the
 * provider for an instance on every call, and injectFxAnalytics assigns the field directly. That
 * direct assignment works because the field is package-private and both classes share a package.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Fragments;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectNotificationsFragment_MembersInjector implements MembersInjector<SelectNotificationsFragment> {
  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public SelectNotificationsFragment_MembersInjector(Provider<FxAnalytics> fxAnalyticsProvider) {
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<SelectNotificationsFragment> create(Provider<FxAnalytics> fxAnalyticsProvider) {
    return new SelectNotificationsFragment_MembersInjector(fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(SelectNotificationsFragment instance) {
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  public static void injectFxAnalytics(SelectNotificationsFragment instance,
      FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
