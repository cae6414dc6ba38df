/*
 * Builds ForgotPasswordViewModel for Dagger from three providers: the forgot-password use case,
 * the analytics object and the Rx scheduler. get() pulls one value from each provider and passes
 * them to newInstance in constructor order, so every call returns a new view model. Whether the
 * dependencies themselves are shared depends on how those providers are scoped. create only wraps
 * the providers, and newInstance builds the view model from values already in hand.
 */
package com.dalnenia.nunchee.fx.core.components.forgot;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.forgot.usecase.ForgotPasswordUseCase;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ForgotPasswordViewModel; a new view model on every get().
 */
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public ForgotPasswordViewModel_Factory(Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider, Provider<FxAnalytics> fxAnalyticsProvider, Provider<RxScheduler> schedulerProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The providers are asked at each get(), not when the factory is built, so the factory can
    // exist before its dependencies can be produced.
    return newInstance(forgotPasswordUseCaseProvider.get(), fxAnalyticsProvider.get(), schedulerProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider, Provider<FxAnalytics> fxAnalyticsProvider, Provider<RxScheduler> schedulerProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordUseCaseProvider, fxAnalyticsProvider, schedulerProvider);
  }

  /**
   * Argument order must match the ForgotPasswordViewModel constructor: use case, then analytics,
   * then scheduler.
   */
  public static ForgotPasswordViewModel newInstance(ForgotPasswordUseCase forgotPasswordUseCase, FxAnalytics fxAnalytics, RxScheduler scheduler) {
    return new ForgotPasswordViewModel(forgotPasswordUseCase, fxAnalytics, scheduler);
  }
}
