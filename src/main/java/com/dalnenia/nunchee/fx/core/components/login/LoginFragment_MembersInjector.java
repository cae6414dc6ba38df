/*
 * Fills six dependency fields of a LoginFragment after it is constructed: a scheduler, four
 * login-related use cases and an analytics object. Each of the six Providers is held in a final
 * field. injectMembers takes one object from each Provider and assigns it through a public static
 * setter. The setters take the fragment as a parameter, which lets
 * StandardLoginFragment_MembersInjector reuse them for the fields a StandardLoginFragment gets as
 * a LoginFragment, instead of repeating the assignments.
 */
package com.dalnenia.nunchee.fx.core.components.login;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private final Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider;

  private final Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public LoginFragment_MembersInjector(
      Provider<RxScheduler> schedulerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.externalLoginUseCaseProvider = externalLoginUseCaseProvider;
    this.loginReferrerUseCaseProvider = loginReferrerUseCaseProvider;
    this.acceptPolicyUseCaseProvider = acceptPolicyUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<RxScheduler> schedulerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    return new LoginFragment_MembersInjector(schedulerProvider, loginUseCaseProvider, externalLoginUseCaseProvider, loginReferrerUseCaseProvider, acceptPolicyUseCaseProvider, fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Fields are set in constructor-parameter order, scheduler first and analytics last. Each
    // Provider is asked once per call, so calling injectMembers twice on one fragment overwrites
    // all six fields with whatever the Providers return the second time.
    injectScheduler(instance, schedulerProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectExternalLoginUseCase(instance, externalLoginUseCaseProvider.get());
    injectLoginReferrerUseCase(instance, loginReferrerUseCaseProvider.get());
    injectAcceptPolicyUseCase(instance, acceptPolicyUseCaseProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  /**
   * Public and static because StandardLoginFragment_MembersInjector calls this with its own
   * instance. Changing the signature of this method or of the other five setters breaks that
   * caller as well.
   */
  public static void injectScheduler(LoginFragment instance, RxScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectLoginUseCase(LoginFragment instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectExternalLoginUseCase(LoginFragment instance,
      ExternalLoginUseCase externalLoginUseCase) {
    instance.externalLoginUseCase = externalLoginUseCase;
  }

  public static void injectLoginReferrerUseCase(LoginFragment instance,
      LoginReferrerUseCase loginReferrerUseCase) {
    instance.loginReferrerUseCase = loginReferrerUseCase;
  }

  public static void injectAcceptPolicyUseCase(LoginFragment instance,
      AcceptPolicyUseCase acceptPolicyUseCase) {
    instance.acceptPolicyUseCase = acceptPolicyUseCase;
  }

  public static void injectFxAnalytics(LoginFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
