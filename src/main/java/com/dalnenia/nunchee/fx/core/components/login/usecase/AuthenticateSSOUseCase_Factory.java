/*
 * Builds AuthenticateSSOUseCase objects for dependency injection. The factory stores one
 * javax.inject Provider for each of the use case's nine constructor dependencies. Each get() call
 * resolves every provider once and hands the results to newInstance, which calls the use case
 * constructor. create is a static way to build the factory from the same providers. newInstance
 * lets callers build the use case from dependencies they already hold. The providers are the only
 * state, so separate get() calls share nothing but what the providers themselves return.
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
 * As a dagger.internal.Factory this object serves as a Provider<AuthenticateSSOUseCase>. Nothing
 * here caches the result, so each get() runs the constructor again.
 */
public final class AuthenticateSSOUseCase_Factory implements Factory<AuthenticateSSOUseCase> {
  /**
   * The fields are kept as unresolved providers, so the dependencies are looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider;

  private final Provider<AuthAPI> authAPIProvider;

  private final Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider;

  private final Provider<FxRepository<PaymentProfile>> paymentProfileRepositoryProvider;

  private final Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider;

  private final Provider<BrandingUseCase> brandingUseCaseProvider;

  private final Provider<SecurityProperties> securityPropertiesProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers and calls none of them. A null argument is not rejected here; it
   * fails later, as a NullPointerException inside get().
   */
  public AuthenticateSSOUseCase_Factory(
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider,
      Provider<AuthAPI> authAPIProvider,
      Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider,
      Provider<FxRepository<PaymentProfile>> paymentProfileRepositoryProvider,
      Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider,
      Provider<BrandingUseCase> brandingUseCaseProvider,
      Provider<SecurityProperties> securityPropertiesProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.updateUserDataUseCaseProvider = updateUserDataUseCaseProvider;
    this.authAPIProvider = authAPIProvider;
    this.userOptionsRepositoryProvider = userOptionsRepositoryProvider;
    this.paymentProfileRepositoryProvider = paymentProfileRepositoryProvider;
    this.headEnrichmentUseCaseProvider = headEnrichmentUseCaseProvider;
    this.brandingUseCaseProvider = brandingUseCaseProvider;
    this.securityPropertiesProvider = securityPropertiesProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AuthenticateSSOUseCase get() {
    // The providers are called in the order of newInstance's parameters. If the use case
    // constructor's parameter order changes, this call and newInstance must change together.
    return newInstance(updateUserDataUseCaseProvider.get(), authAPIProvider.get(), userOptionsRepositoryProvider.get(), paymentProfileRepositoryProvider.get(), headEnrichmentUseCaseProvider.get(), brandingUseCaseProvider.get(), securityPropertiesProvider.get(), fxAnalyticsProvider.get(), sessionManagerProvider.get());
  }

  public static AuthenticateSSOUseCase_Factory create(
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider,
      Provider<AuthAPI> authAPIProvider,
      Provider<FxRepository<FXUserOptions>> userOptionsRepositoryProvider,
      Provider<FxRepository<PaymentProfile>> paymentProfileRepositoryProvider,
      Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider,
      Provider<BrandingUseCase> brandingUseCaseProvider,
      Provider<SecurityProperties> securityPropertiesProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Has the same effect as calling the public constructor with the same arguments in the same
    // order.
    return new AuthenticateSSOUseCase_Factory(updateUserDataUseCaseProvider, authAPIProvider, userOptionsRepositoryProvider, paymentProfileRepositoryProvider, headEnrichmentUseCaseProvider, brandingUseCaseProvider, securityPropertiesProvider, fxAnalyticsProvider, sessionManagerProvider);
  }

  public static AuthenticateSSOUseCase newInstance(UpdateUserDataUseCase updateUserDataUseCase,
      AuthAPI authAPI, FxRepository<FXUserOptions> userOptionsRepository,
      FxRepository<PaymentProfile> paymentProfileRepository,
      HeadEnrichmentUseCase headEnrichmentUseCase, BrandingUseCase brandingUseCase,
      SecurityProperties securityProperties, FxAnalytics fxAnalytics,
      SessionManager sessionManager) {
    // Arguments are forwarded by position. The two FxRepository parameters differ only in their
    // type arguments, which the compiler still checks, so swapping them fails to compile rather
    // than passing the wrong repository.
    return new AuthenticateSSOUseCase(updateUserDataUseCase, authAPI, userOptionsRepository, paymentProfileRepository, headEnrichmentUseCase, brandingUseCase, securityProperties, fxAnalytics, sessionManager);
  }
}
