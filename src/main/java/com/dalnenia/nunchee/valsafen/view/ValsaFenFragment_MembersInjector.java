/*
 * Injects ValsaFenFragment after construction. The constructor or create stores three providers.
 * Each injectMembers call reads them in the order logger, analytics, view model factory, and
 * passes each value to a static setter that writes the field.
 */
package com.dalnenia.nunchee.valsafen.view;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the logger, analytics and view model factory fields of ValsaFenFragment.
 * YouboraValsaFenFragment_MembersInjector calls the static setters below, so changing their
 * signatures breaks it too.
 */
public final class ValsaFenFragment_MembersInjector implements MembersInjector<ValsaFenFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public ValsaFenFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
  }

  public static MembersInjector<ValsaFenFragment> create(Provider<Logger> loggerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    return new ValsaFenFragment_MembersInjector(loggerProvider, fxAnalyticsProvider, globalViewModelFactoryProvider);
  }

  /**
   * A throw from any get leaves the fields already written in place and the rest null. A null
   * instance throws NullPointerException at the logger write, after the logger provider has
   * already been asked.
   */
  @Override
  public void injectMembers(ValsaFenFragment instance) {
    injectLogger(instance, loggerProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }

  /**
   * Declared to take ValsaFenFragment, so it also accepts a YouboraValsaFenFragment, which is how
   * that subclass's injector reuses it.
   */
  public static void injectLogger(ValsaFenFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFxAnalytics(ValsaFenFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  /**
   * Overwrites any earlier value, and nothing checks for null.
   */
  public static void injectGlobalViewModelFactory(ValsaFenFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }
}
