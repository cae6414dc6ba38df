/*
 * Builds LoginViewModel objects as a Dagger Factory. The factory holds Providers for four login
 * use cases, an analytics object and a scheduler. Each get call pulls one value from every
 * Provider and hands them to newInstance, which calls the LoginViewModel constructor. Unlike the
 * fragment injectors, this class passes the dependencies through the constructor, so the view
 * model has them from creation and does not receive them by field assignment afterwards.
 */
package com.dalnenia.nunchee.fx.core.components.login;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private final Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider;

  private final Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  /**
   * The scheduler comes last here, while LoginFragment_MembersInjector takes it first. The two
   * orders are independent, so when editing, follow each constructor's own parameter order.
   */
  private final Provider<RxScheduler> schedulerProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<RxScheduler> schedulerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.externalLoginUseCaseProvider = externalLoginUseCaseProvider;
    this.loginReferrerUseCaseProvider = loginReferrerUseCaseProvider;
    this.acceptPolicyUseCaseProvider = acceptPolicyUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginViewModel get() {
    // A new LoginViewModel is constructed on every call, and this class keeps no reference to what
    // it returns. Java evaluates the six get calls left to right, before the constructor runs.
    return newInstance(loginUseCaseProvider.get(), externalLoginUseCaseProvider.get(), loginReferrerUseCaseProvider.get(), acceptPolicyUseCaseProvider.get(), fxAnalyticsProvider.get(), schedulerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<RxScheduler> schedulerProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, externalLoginUseCaseProvider, loginReferrerUseCaseProvider, acceptPolicyUseCaseProvider, fxAnalyticsProvider, schedulerProvider);
  }

  /**
   * Takes plain objects instead of Providers, so a caller that already holds the dependencies can
   * build the view model directly. The argument order must match the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      ExternalLoginUseCase externalLoginUseCase, LoginReferrerUseCase loginReferrerUseCase,
      AcceptPolicyUseCase acceptPolicyUseCase, FxAnalytics fxAnalytics, RxScheduler scheduler) {
    return new LoginViewModel(loginUseCase, externalLoginUseCase, loginReferrerUseCase, acceptPolicyUseCase, fxAnalytics, scheduler);
  }
}
