/*
 * Supplies ExternalLoginUseCase instances through dependency injection. The factory stores nine
 * providers, one for each constructor dependency, when it is built. get() then resolves every
 * provider and forwards the results to newInstance, which calls the use case constructor. create
 * builds a factory from the same providers, and newInstance serves callers that already hold the
 * resolved objects. The dependency types are the same as in AuthenticateSSOUseCase_Factory, but
 * here BrandingUseCase comes second, before AuthAPI, so the two parameter lists are not
 * interchangeable.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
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
 * Acts as a Provider<ExternalLoginUseCase>. Every get() call builds and returns a new use case
 * object; this class keeps no instance of it.
 */
public final class ExternalLoginUseCase_Factory implements Factory<ExternalLoginUseCase> {
  /**
   * Each dependency stays wrapped in its provider until get() runs, so lookup happens on each call
   * rather than once at construction.
   */
  private final Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider;

  private final Provider<BrandingUseCase> brandingUseCaseProvider;

  private final Provider<AuthAPI> authAPIProvider;

  private final Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider;

  private final Provider<FxRepository<PaymentProfile>> paymentProfileRepositoryProvider;

  private final Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider;

  private final Provider<SecurityProperties> securityPropertiesProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only assigns the fields and touches no provider. A null argument shows up later, as a
   * NullPointerException from get().
   */
  public ExternalLoginUseCase_Factory(
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider,
      Provider<BrandingUseCase> brandingUseCaseProvider, Provider<AuthAPI> authAPIProvider,
      Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider,
      Provider<FxRepository<PaymentProfile>> paymentProfileRepositoryProvider,
      Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider,
      Provider<SecurityProperties> securityPropertiesProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<SessionManager> sessionManagerProvider) {
    this.updateUserDataUseCaseProvider = updateUserDataUseCaseProvider;
    this.brandingUseCaseProvider = brandingUseCaseProvider;
    this.authAPIProvider = authAPIProvider;
    this.userOptionsRepositoryProvider = userOptionsRepositoryProvider;
    this.paymentProfileRepositoryProvider = paymentProfileRepositoryProvider;
    this.headEnrichmentUseCaseProvider = headEnrichmentUseCaseProvider;
    this.securityPropertiesProvider = securityPropertiesProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ExternalLoginUseCase get() {
    // The provider order must mirror newInstance: UpdateUserDataUseCase, BrandingUseCase, AuthAPI,
    // then the two repositories, HeadEnrichmentUseCase, SecurityProperties, FxAnalytics and
    // SessionManager.
    return newInstance(updateUserDataUseCaseProvider.get(), brandingUseCaseProvider.get(), authAPIProvider.get(), userOptionsRepositoryProvider.get(), paymentProfileRepositoryProvider.get(), headEnrichmentUseCaseProvider.get(), securityPropertiesProvider.get(), fxAnalyticsProvider.get(), sessionManagerProvider.get());
  }

  public static ExternalLoginUseCase_Factory create(
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider,
      Provider<BrandingUseCase> brandingUseCaseProvider, Provider<AuthAPI> authAPIProvider,
      Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider,
      Provider<FxRepository<PaymentProfile>> paymentProfileRepositoryProvider,
      Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider,
      Provider<SecurityProperties> securityPropertiesProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<SessionManager> sessionManagerProvider) {
    // Has the same effect as the public constructor, argument for argument.
    return new ExternalLoginUseCase_Factory(updateUserDataUseCaseProvider, brandingUseCaseProvider, authAPIProvider, userOptionsRepositoryProvider, paymentProfileRepositoryProvider, headEnrichmentUseCaseProvider, securityPropertiesProvider, fxAnalyticsProvider, sessionManagerProvider);
  }

  public static ExternalLoginUseCase newInstance(UpdateUserDataUseCase updateUserDataUseCase,
      BrandingUseCase brandingUseCase, AuthAPI authAPI,
      FxRepository<FXUserOptions> userOptionsRepository,
      FxRepository<PaymentProfile> paymentProfileRepository,
      HeadEnrichmentUseCase headEnrichmentUseCase, SecurityProperties securityProperties,
      FxAnalytics fxAnalytics, SessionManager sessionManager) {
    // Forwards the arguments by position. If the constructor's parameters change in order or
    // number, this line, get() and create must be updated together. A swap of the two FxRepository
    // variants would already fail to compile.
    return new ExternalLoginUseCase(updateUserDataUseCase, brandingUseCase, authAPI, userOptionsRepository, paymentProfileRepository, headEnrichmentUseCase, securityProperties, fxAnalytics, sessionManager);
  }
}
