/*
 * Fills a LoginFirstFragment's injected fields from seven javax.inject providers held by this
 * MembersInjector. The providers are stored once, through the constructor or the create factory,
 * and injectMembers then asks each for a value and writes it into the fragment. Six of the values
 * go through LoginFragment_MembersInjector's static setters. The provider login use case goes
 * through this class's own static setter, which LoginReferrerFragment_MembersInjector also calls
 * for the same field.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login;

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

public final class LoginFirstFragment_MembersInjector implements MembersInjector<LoginFirstFragment> {
  /**
   * One provider per dependency, kept unresolved, so each injectMembers call fetches values anew;
   * whether those are shared instances depends on how each provider is bound.
   */
  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private final Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider;

  private final Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<ProviderLoginUseCase> providerLoginUseCaseProvider;

  public LoginFirstFragment_MembersInjector(Provider<RxScheduler> schedulerProvider,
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
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type, so callers need not name this class.
   */
  public static MembersInjector<LoginFirstFragment> create(
      Provider<RxScheduler> schedulerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<ProviderLoginUseCase> providerLoginUseCaseProvider) {
    return new LoginFirstFragment_MembersInjector(schedulerProvider, loginUseCaseProvider, externalLoginUseCaseProvider, loginReferrerUseCaseProvider, acceptPolicyUseCaseProvider, fxAnalyticsProvider, providerLoginUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginFirstFragment instance) {
    // get() is called once per dependency per injection; the first six calls fill fields set
    // through LoginFragment_MembersInjector, and the last sets the field LoginFirstFragment
    // declares itself.
    LoginFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    LoginFragment_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, externalLoginUseCaseProvider.get());
    LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, loginReferrerUseCaseProvider.get());
    LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, acceptPolicyUseCaseProvider.get());
    LoginFragment_MembersInjector.injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectProviderLoginUseCase(instance, providerLoginUseCaseProvider.get());
  }

  /**
   * Public and static so other injectors can set this field on a LoginFirstFragment or a subclass;
   * it assigns the value exactly as given, null included, and needs the field to be visible from
   * this package.
   */
  public static void injectProviderLoginUseCase(LoginFirstFragment instance,
      ProviderLoginUseCase providerLoginUseCase) {
    instance.providerLoginUseCase = providerLoginUseCase;
  }
}
