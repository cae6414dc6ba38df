/*
 * Creates an SSOViewModel from five providers: SSO authentication, external login, policy
 * acceptance, analytics and an RxScheduler. The factory stores the providers when it is built.
 * Each get asks every provider once, in that order, and passes the values to newInstance, which
 * calls the view model's constructor, so every get returns a new view model object.
 */
package com.dalnenia.nunchee.fx.core.components.login.sso;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.AuthenticateSSOUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSOViewModel_Factory implements Factory<SSOViewModel> {
  private final Provider<AuthenticateSSOUseCase> authenticateSSOUseCaseProvider;

  private final Provider<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private final Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public SSOViewModel_Factory(Provider<AuthenticateSSOUseCase> authenticateSSOUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<RxScheduler> schedulerProvider) {
    this.authenticateSSOUseCaseProvider = authenticateSSOUseCaseProvider;
    this.externalLoginUseCaseProvider = externalLoginUseCaseProvider;
    this.acceptPolicyUseCaseProvider = acceptPolicyUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Nothing is cached here, so a caller that needs one shared view model must hold on to the
   * result rather than calling get again.
   */
  @Override
  public SSOViewModel get() {
    return newInstance(authenticateSSOUseCaseProvider.get(), externalLoginUseCaseProvider.get(), acceptPolicyUseCaseProvider.get(), fxAnalyticsProvider.get(), schedulerProvider.get());
  }

  public static SSOViewModel_Factory create(
      Provider<AuthenticateSSOUseCase> authenticateSSOUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<RxScheduler> schedulerProvider) {
    return new SSOViewModel_Factory(authenticateSSOUseCaseProvider, externalLoginUseCaseProvider, acceptPolicyUseCaseProvider, fxAnalyticsProvider, schedulerProvider);
  }

  /**
   * Takes values that are already resolved and forwards them in the same order to the constructor,
   * checking none of them for null.
   */
  public static SSOViewModel newInstance(AuthenticateSSOUseCase authenticateSSOUseCase,
      ExternalLoginUseCase externalLoginUseCase, AcceptPolicyUseCase acceptPolicyUseCase,
      FxAnalytics fxAnalytics, RxScheduler scheduler) {
    return new SSOViewModel(authenticateSSOUseCase, externalLoginUseCase, acceptPolicyUseCase, fxAnalytics, scheduler);
  }
}
