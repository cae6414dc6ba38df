/*
 * Dagger factory that builds a CheckUserTokenValidityUseCase from five dependencies. The
 * constructor, or the static create, keeps one Provider per dependency. Each get call pulls a
 * value from every Provider in a fixed order (token check, user lookup, session, analytics,
 * logger) and passes them to newInstance, which calls the use case constructor in that same order.
 * Nothing is cached here, so every get returns a new use case.
 */
package com.dalnenia.nunchee.fx.core.components.splash;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.managers.SessionManager;
import com.dalnenia.nunchee.fx.core.usecase.auth.CheckTokenUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUserTokenValidityUseCase_Factory implements Factory<CheckUserTokenValidityUseCase> {
  private final Provider<CheckTokenUseCase> checkTokenUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  public CheckUserTokenValidityUseCase_Factory(Provider<CheckTokenUseCase> checkTokenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider) {
    this.checkTokenUseCaseProvider = checkTokenUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckUserTokenValidityUseCase get() {
    return newInstance(checkTokenUseCaseProvider.get(), getUserUseCaseProvider.get(), sessionManagerProvider.get(), fxAnalyticsProvider.get(), loggerProvider.get());
  }

  /**
   * Static create does the same as the constructor and takes the Providers in the same order.
   */
  public static CheckUserTokenValidityUseCase_Factory create(
      Provider<CheckTokenUseCase> checkTokenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<Logger> loggerProvider) {
    return new CheckUserTokenValidityUseCase_Factory(checkTokenUseCaseProvider, getUserUseCaseProvider, sessionManagerProvider, fxAnalyticsProvider, loggerProvider);
  }

  /**
   * The argument order here must match the use case constructor's parameters; newInstance also
   * lets a caller pass ready-made dependencies and skip the Providers entirely.
   */
  public static CheckUserTokenValidityUseCase newInstance(CheckTokenUseCase checkTokenUseCase,
      GetUserUseCase getUserUseCase, SessionManager sessionManager, FxAnalytics fxAnalytics,
      Logger logger) {
    return new CheckUserTokenValidityUseCase(checkTokenUseCase, getUserUseCase, sessionManager, fxAnalytics, logger);
  }
}
