/*
 * Creates LoginUseCase objects for dependency injection from ten stored providers, one for each
 * constructor dependency. Each get() call resolves all ten and forwards them to newInstance, which
 * calls the LoginUseCase constructor. create offers a static way to build the same factory, and
 * newInstance builds a use case directly from resolved objects. The list holds the nine dependency
 * types of the other two login factories plus AppConfiguration. Its order also differs:
 * HeadEnrichmentUseCase comes first and AppConfiguration sits between UpdateUserDataUseCase and
 * AuthAPI.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.managers.SessionManager;
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.usecase.branding.BrandingUseCase;
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory<LoginUseCase>, so it can be injected wherever a Provider<LoginUseCase> is
 * expected. Each get() call yields a newly built LoginUseCase.
 */
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider;

  private final Provider<BrandingUseCase> brandingUseCaseProvider;

  private final Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider;

  /**
   * This is the one dependency that is absent from the other login factories. Like the rest, it is
   * resolved anew on every get() call.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AuthAPI> authAPIProvider;

  private final Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider;

  private final Provider<FxRepository<PaymentProfile>> paymentProfileRepositoryProvider;

  private final Provider<SecurityProperties> securityPropertiesProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the ten providers without calling any of them. A null provider is accepted here and
   * only fails when get() calls it.
   */
  public LoginUseCase_Factory(Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider,
      Provider<BrandingUseCase> brandingUseCaseProvider,
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<AuthAPI> authAPIProvider,
      Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider,
      Provider<FxRepository<PaymentProfile>> paymentProfileRepositoryProvider,
      Provider<SecurityProperties> securityPropertiesProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<SessionManager> sessionManagerProvider) {
    this.headEnrichmentUseCaseProvider = headEnrichmentUseCaseProvider;
    this.brandingUseCaseProvider = brandingUseCaseProvider;
    this.updateUserDataUseCaseProvider = updateUserDataUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.authAPIProvider = authAPIProvider;
    this.userOptionsRepositoryProvider = userOptionsRepositoryProvider;
    this.paymentProfileRepositoryProvider = paymentProfileRepositoryProvider;
    this.securityPropertiesProvider = securityPropertiesProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each provider is called exactly once per get() call, in newInstance's parameter order.
    // Whether two LoginUseCase objects receive the same dependency instances depends on how each
    // provider is bound, not on this factory.
    return newInstance(headEnrichmentUseCaseProvider.get(), brandingUseCaseProvider.get(), updateUserDataUseCaseProvider.get(), appConfigurationProvider.get(), authAPIProvider.get(), userOptionsRepositoryProvider.get(), paymentProfileRepositoryProvider.get(), securityPropertiesProvider.get(), fxAnalyticsProvider.get(), sessionManagerProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider,
      Provider<BrandingUseCase> brandingUseCaseProvider,
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<AuthAPI> authAPIProvider,
      Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider,
      Provider<FxRepository<PaymentProfile>> paymentProfileRepositoryProvider,
      Provider<SecurityProperties> securityPropertiesProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<SessionManager> sessionManagerProvider) {
    // Has the same effect as the constructor, with the arguments in the same order.
    return new LoginUseCase_Factory(headEnrichmentUseCaseProvider, brandingUseCaseProvider, updateUserDataUseCaseProvider, appConfigurationProvider, authAPIProvider, userOptionsRepositoryProvider, paymentProfileRepositoryProvider, securityPropertiesProvider, fxAnalyticsProvider, sessionManagerProvider);
  }

  public static LoginUseCase newInstance(HeadEnrichmentUseCase headEnrichmentUseCase,
      BrandingUseCase brandingUseCase, UpdateUserDataUseCase updateUserDataUseCase,
      AppConfiguration appConfiguration, AuthAPI authAPI,
      FxRepository<FXUserOptions> userOptionsRepository,
      FxRepository<PaymentProfile> paymentProfileRepository,
      SecurityProperties securityProperties, FxAnalytics fxAnalytics,
      SessionManager sessionManager) {
    // Arguments go to LoginUseCase by position. Any change to its constructor's parameter list
    // must be mirrored here, in get(), in create and in the constructor above. A mix-up between
    // the two FxRepository types, or between any two distinct types, fails to compile rather than
    // at runtime.
    return new LoginUseCase(headEnrichmentUseCase, brandingUseCase, updateUserDataUseCase, appConfiguration, authAPI, userOptionsRepository, paymentProfileRepository, securityProperties, fxAnalytics, sessionManager);
  }
}
