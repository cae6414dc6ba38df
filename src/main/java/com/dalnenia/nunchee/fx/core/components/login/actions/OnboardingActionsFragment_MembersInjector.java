/*
 * Fills the dependency fields of an OnboardingActionsFragment from seven Provider objects held by
 * one injector instance. The constructor and the static create method only store the providers;
 * nothing is obtained until injectMembers runs, which calls each provider's get once, in field
 * order, and hands each result to a setter. Six of those setters belong to
 * LoginFragment_MembersInjector, so the fields they write are set by that class's code. The
 * seventh, providerLoginUseCase, is written by this class's own static helper.
 */
package com.dalnenia.nunchee.fx.core.components.login.actions;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase.ProviderLoginUseCase;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.login.LoginFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActionsFragment_MembersInjector implements MembersInjector<OnboardingActionsFragment> {
  /**
   * Each field keeps the provider itself rather than its value, so every new call to injectMembers
   * asks all seven providers again.
   */
  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private final Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider;

  private final Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<ProviderLoginUseCase> providerLoginUseCaseProvider;

  public OnboardingActionsFragment_MembersInjector(Provider<RxScheduler> schedulerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<ProviderLoginUseCase> providerLoginUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.externalLoginUseCaseProvider = externalLoginUseCaseProvider;
    this.loginReferrerUseCaseProvider = loginReferrerUseCaseProvider;
    this.acceptPolicyUseCaseProvider = acceptPolicyUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.providerLoginUseCaseProvider = providerLoginUseCaseProvider;
  }

  /**
   * Takes its arguments in the constructor's order. The seven parameter types all differ, so a
   * call with arguments out of order fails to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<OnboardingActionsFragment> create(
      Provider<RxScheduler> schedulerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<ProviderLoginUseCase> providerLoginUseCaseProvider) {
    return new OnboardingActionsFragment_MembersInjector(schedulerProvider, loginUseCaseProvider, externalLoginUseCaseProvider, loginReferrerUseCaseProvider, acceptPolicyUseCaseProvider, fxAnalyticsProvider, providerLoginUseCaseProvider);
  }

  @Override
  public void injectMembers(OnboardingActionsFragment instance) {
    // The scheduler and the five other shared login dependencies go through
    // LoginFragment_MembersInjector's helpers. If a provider throws partway through, the fields
    // already set stay set and the later ones stay unset, since no step is undone.
    LoginFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    LoginFragment_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, externalLoginUseCaseProvider.get());
    LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, loginReferrerUseCaseProvider.get());
    LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, acceptPolicyUseCaseProvider.get());
    LoginFragment_MembersInjector.injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectProviderLoginUseCase(instance, providerLoginUseCaseProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance. It writes the field
   * directly, so the field must stay non-private in this package, and a null instance throws
   * NullPointerException.
   */
  public static void injectProviderLoginUseCase(OnboardingActionsFragment instance,
      ProviderLoginUseCase providerLoginUseCase) {
    instance.providerLoginUseCase = providerLoginUseCase;
  }
}
