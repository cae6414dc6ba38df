/*
 * Fills three fields of a DynamicNuncheeSplashActivity that already exists: the user use case, the
 * analytics object and the global view model factory. injectMembers() resolves each provider and
 * hands the value to a static setter for that field. Each setter writes straight to the activity's
 * field, so those fields must be visible from this package and cannot be private. The activity
 * cannot rely on them until injectMembers() has run on it.
 */
package com.dalnenia.nunchee.fx.core.views;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicNuncheeSplashActivity_MembersInjector
    implements MembersInjector<DynamicNuncheeSplashActivity> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public DynamicNuncheeSplashActivity_MembersInjector(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
  }

  public static MembersInjector<DynamicNuncheeSplashActivity> create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    return new DynamicNuncheeSplashActivity_MembersInjector(
        getUserUseCaseProvider, fxAnalyticsProvider, globalViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DynamicNuncheeSplashActivity instance) {
    // Fields are set one after another in this order. If a provider throws, the fields after it
    // stay unset.
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a ready GetUserUseCase can set the field without any provider.
   */
  public static void injectGetUserUseCase(
      DynamicNuncheeSplashActivity instance, GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectFxAnalytics(
      DynamicNuncheeSplashActivity instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectGlobalViewModelFactory(
      DynamicNuncheeSplashActivity instance, GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }
}
