/*
 * Fills the application object's injected fields from eight providers. create and the constructor
 * only store the providers, and nothing is fetched until injectMembers runs. injectMembers calls
 * get on each provider and passes the value to static setter methods: one on
 * NuncheeDaggerApplication's injector for the Android injector, and seven on FXCoreApplication's
 * injector for the HTTP client, state manager, user use case, scheduler, connectivity callback,
 * logger and analytics. Every provider is asked again on each injectMembers call.
 */
package com.dalnenia.nunchee.android.liga1play;

import com.dalnenia.nunchee.fx.core.FXCoreApplication_MembersInjector;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.connectivity.NuncheeConnectivityCallback;
import com.dalnenia.nunchee.fx.core.di.NuncheeDaggerApplication_MembersInjector;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;
import com.dalnenia.nunchee.fx.core.state.AppStateManager;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class liga1playApplication_MembersInjector implements MembersInjector<liga1playApplication> {
  /**
   * Providers are held instead of values, so lookups are deferred to injectMembers and repeated on
   * each call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<NuncheeConnectivityCallback> connectivityCallbackProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  /**
   * Only stores the providers and does no null checks, so a null provider fails later, inside
   * injectMembers.
   */
  public liga1playApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HttpClient> httpClientProvider, Provider<AppStateManager> appStateManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<RxScheduler> schedulerProvider,
      Provider<NuncheeConnectivityCallback> connectivityCallbackProvider,
      Provider<Logger> loggerProvider, Provider<FxAnalytics> fxAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.httpClientProvider = httpClientProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.connectivityCallbackProvider = connectivityCallbackProvider;
    this.loggerProvider = loggerProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  /**
   * Returns a new injector on each call, with the same parameter order as the constructor; no
   * provider is touched yet.
   */
  public static MembersInjector<liga1playApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HttpClient> httpClientProvider, Provider<AppStateManager> appStateManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<RxScheduler> schedulerProvider,
      Provider<NuncheeConnectivityCallback> connectivityCallbackProvider,
      Provider<Logger> loggerProvider, Provider<FxAnalytics> fxAnalyticsProvider) {
    return new liga1playApplication_MembersInjector(androidInjectorProvider, httpClientProvider, appStateManagerProvider, getUserUseCaseProvider, schedulerProvider, connectivityCallbackProvider, loggerProvider, fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(liga1playApplication instance) {
    // The Android injector is set first through NuncheeDaggerApplication's injector, before the
    // seven FXCoreApplication fields.
    NuncheeDaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get runs at this point in the sequence, so a provider that throws ends injectMembers
    // and leaves every later field unset.
    FXCoreApplication_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    FXCoreApplication_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    FXCoreApplication_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    FXCoreApplication_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    FXCoreApplication_MembersInjector.injectConnectivityCallback(instance, connectivityCallbackProvider.get());
    FXCoreApplication_MembersInjector.injectLogger(instance, loggerProvider.get());
    FXCoreApplication_MembersInjector.injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }
}
