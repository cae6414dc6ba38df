/*
 * Builds EmailRegisterUseCase objects for Dagger from providers of the auth API, head-enrichment
 * use case and user-data update use case. get() asks all three providers for a value on each call
 * and passes them to the constructor in that order, so every call yields a new use case.
 * newInstance does the same from ready objects, without providers.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase;

import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegisterUseCase_Factory implements Factory<EmailRegisterUseCase> {
  private final Provider<AuthAPI> authAPIProvider;

  private final Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider;

  private final Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider;

  public EmailRegisterUseCase_Factory(Provider<AuthAPI> authAPIProvider,
      Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider,
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider) {
    this.authAPIProvider = authAPIProvider;
    this.headEnrichmentUseCaseProvider = headEnrichmentUseCaseProvider;
    this.updateUserDataUseCaseProvider = updateUserDataUseCaseProvider;
  }

  @Override
  public EmailRegisterUseCase get() {
    return new EmailRegisterUseCase(authAPIProvider.get(), headEnrichmentUseCaseProvider.get(), updateUserDataUseCaseProvider.get());
  }

  /**
   * Takes the providers in constructor order and wraps them without calling any of them; nothing
   * is resolved until get().
   */
  public static EmailRegisterUseCase_Factory create(Provider<AuthAPI> authAPIProvider,
      Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider,
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider) {
    return new EmailRegisterUseCase_Factory(authAPIProvider, headEnrichmentUseCaseProvider, updateUserDataUseCaseProvider);
  }

  public static EmailRegisterUseCase newInstance(AuthAPI authAPI,
      HeadEnrichmentUseCase headEnrichmentUseCase, UpdateUserDataUseCase updateUserDataUseCase) {
    return new EmailRegisterUseCase(authAPI, headEnrichmentUseCase, updateUserDataUseCase);
  }
}
