package com.dalnenia.nunchee.valsafen.view;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Has no setters of its own. It fills the fields YouboraValsaFenFragment inherits from
 * ValsaFenFragment, so both injectors must take the same three dependencies.
 */
public final class YouboraValsaFenFragment_MembersInjector implements MembersInjector<YouboraValsaFenFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public YouboraValsaFenFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
  }

  public static MembersInjector<YouboraValsaFenFragment> create(
      Provider<Logger> loggerProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    return new YouboraValsaFenFragment_MembersInjector(loggerProvider, fxAnalyticsProvider, globalViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YouboraValsaFenFragment instance) {
    // Uses ValsaFenFragment_MembersInjector's setters in the same order as that class. Any
    // injected field added to ValsaFenFragment needs a matching call here, or it stays unset for
    // this subclass.
    ValsaFenFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    ValsaFenFragment_MembersInjector.injectFxAnalytics(instance, fxAnalyticsProvider.get());
    ValsaFenFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }
}
