/*
 * Fills the dependency fields of a RegisterComponentFragment from four Dagger Providers: two
 * register use cases, an analytics object and a Facebook register-data use case. injectMembers
 * asks each provider for a value and hands it to a static inject method, which assigns one field
 * directly. The static methods can also be called alone to set a single field. This only works
 * while those fragment fields stay visible to this package.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View;

import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.EmailRegisterUseCase;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.GetFacebookRegisterDataUseCase;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.ProviderRegisterUseCase;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterComponentFragment_MembersInjector implements MembersInjector<RegisterComponentFragment> {
  private final Provider<ProviderRegisterUseCase> providerRegisterUseCaseProvider;

  private final Provider<EmailRegisterUseCase> emailRegisterUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<GetFacebookRegisterDataUseCase> getFacebookRegisterDataUseCaseProvider;

  public RegisterComponentFragment_MembersInjector(
      Provider<ProviderRegisterUseCase> providerRegisterUseCaseProvider,
      Provider<EmailRegisterUseCase> emailRegisterUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GetFacebookRegisterDataUseCase> getFacebookRegisterDataUseCaseProvider) {
    this.providerRegisterUseCaseProvider = providerRegisterUseCaseProvider;
    this.emailRegisterUseCaseProvider = emailRegisterUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.getFacebookRegisterDataUseCaseProvider = getFacebookRegisterDataUseCaseProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and wraps them in
   * a new injector.
   */
  public static MembersInjector<RegisterComponentFragment> create(
      Provider<ProviderRegisterUseCase> providerRegisterUseCaseProvider,
      Provider<EmailRegisterUseCase> emailRegisterUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<GetFacebookRegisterDataUseCase> getFacebookRegisterDataUseCaseProvider) {
    return new RegisterComponentFragment_MembersInjector(
        providerRegisterUseCaseProvider, emailRegisterUseCaseProvider, fxAnalyticsProvider, getFacebookRegisterDataUseCaseProvider);
  }

  /**
   * Calls get() on every provider each time it runs. Whether the fragment receives a fresh or a
   * shared instance therefore depends on how each provider is scoped. A provider that throws
   * leaves the fields set before it assigned and the later ones untouched.
   */
  @Override
  public void injectMembers(RegisterComponentFragment instance) {
    injectProviderRegisterUseCase(instance, providerRegisterUseCaseProvider.get());
    injectEmailRegisterUseCase(instance, emailRegisterUseCaseProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
    injectGetFacebookRegisterDataUseCase(instance, getFacebookRegisterDataUseCaseProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument becomes the field's value.
   */
  public static void injectProviderRegisterUseCase(RegisterComponentFragment instance,
      ProviderRegisterUseCase providerRegisterUseCase) {
    instance.providerRegisterUseCase = providerRegisterUseCase;
  }

  public static void injectEmailRegisterUseCase(RegisterComponentFragment instance,
      EmailRegisterUseCase emailRegisterUseCase) {
    instance.emailRegisterUseCase = emailRegisterUseCase;
  }

  public static void injectFxAnalytics(RegisterComponentFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }

  public static void injectGetFacebookRegisterDataUseCase(RegisterComponentFragment instance,
      GetFacebookRegisterDataUseCase getFacebookRegisterDataUseCase) {
    instance.getFacebookRegisterDataUseCase = getFacebookRegisterDataUseCase;
  }
}
