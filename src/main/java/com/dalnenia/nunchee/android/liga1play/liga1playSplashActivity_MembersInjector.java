/*
 * Fills the splash activity's three injected fields: the user use case, analytics and view-model
 * factory. Providers are stored by create or the constructor and read only inside injectMembers.
 * injectMembers passes each value to DynamicNuncheeSplashActivity's static injector methods.
 */
package com.dalnenia.nunchee.android.liga1play;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.DynamicNuncheeSplashActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class liga1playSplashActivity_MembersInjector implements MembersInjector<liga1playSplashActivity> {
  /**
   * Providers, not values, are kept, so each injectMembers call asks them again.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public liga1playSplashActivity_MembersInjector(
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
  }

  public static MembersInjector<liga1playSplashActivity> create(
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    // Returns a new injector on each call; no provider is touched yet.
    return new liga1playSplashActivity_MembersInjector(getUserUseCaseProvider, fxAnalyticsProvider, globalViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(liga1playSplashActivity instance) {
    // Fields are set in this order; if a provider's get throws, the fields after it stay unset.
    DynamicNuncheeSplashActivity_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    DynamicNuncheeSplashActivity_MembersInjector.injectFxAnalytics(instance, fxAnalyticsProvider.get());
    DynamicNuncheeSplashActivity_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }
}
