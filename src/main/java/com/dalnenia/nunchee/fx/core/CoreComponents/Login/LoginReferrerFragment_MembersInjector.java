/*
 * Fills a LoginReferrerFragment's injected fields from the same seven kinds of providers that
 * LoginFirstFragment_MembersInjector uses. The providers are stored through the constructor or
 * create, and injectMembers asks each for a value and writes it through existing static setters:
 * six through LoginFragment_MembersInjector and the provider login use case through
 * LoginFirstFragment_MembersInjector, since that field is declared on LoginFirstFragment.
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

public final class LoginReferrerFragment_MembersInjector implements MembersInjector<LoginReferrerFragment> {
  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private final Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider;

  private final Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<ProviderLoginUseCase> providerLoginUseCaseProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public LoginReferrerFragment_MembersInjector(Provider<RxScheduler> schedulerProvider,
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
   * Static factory matching the constructor, typed as the MembersInjector interface so callers
   * need not name this class.
   */
  public static MembersInjector<LoginReferrerFragment> create(
      Provider<RxScheduler> schedulerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<ProviderLoginUseCase> providerLoginUseCaseProvider) {
    return new LoginReferrerFragment_MembersInjector(schedulerProvider, loginUseCaseProvider, externalLoginUseCaseProvider, loginReferrerUseCaseProvider, acceptPolicyUseCaseProvider, fxAnalyticsProvider, providerLoginUseCaseProvider);
  }

  /**
   * Each injection calls get() once on every provider, so values are fetched anew per fragment as
   * far as each provider's binding allows; LoginReferrerFragment declares no injected field of its
   * own, so the calls match its parent's injector.
   */
  @Override
  public void injectMembers(LoginReferrerFragment instance) {
    LoginFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    LoginFragment_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, externalLoginUseCaseProvider.get());
    LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, loginReferrerUseCaseProvider.get());
    LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, acceptPolicyUseCaseProvider.get());
    LoginFragment_MembersInjector.injectFxAnalytics(instance, fxAnalyticsProvider.get());
    // Reuses the parent injector's static setter instead of assigning the field here, keeping one
    // place that writes providerLoginUseCase.
    LoginFirstFragment_MembersInjector.injectProviderLoginUseCase(instance, providerLoginUseCaseProvider.get());
  }
}
