/*
 * Fills three fields of an EventsFragment from Dagger providers. injectMembers takes one value
 * from each provider in a fixed order (view-model factory, analytics, logger) and hands each value
 * to a static setter that writes the field directly. The static setters can also be called alone
 * with a ready value, without going through the providers.
 */
package com.dalnenia.nunchee.fx.events.Fragments;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  // Providers are held instead of values, so each injectMembers call asks them again; whether that
  // gives a new or a shared object depends on how each provider is scoped.
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  public EventsFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<Logger> loggerProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<EventsFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<Logger> loggerProvider) {
    return new EventsFragment_MembersInjector(globalViewModelFactoryProvider, fxAnalyticsProvider, loggerProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectGlobalViewModelFactory(EventsFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    // This is a direct field write, so the fragment's field must not be private, or this class no
    // longer compiles.
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectFxAnalytics(EventsFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectLogger(EventsFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
