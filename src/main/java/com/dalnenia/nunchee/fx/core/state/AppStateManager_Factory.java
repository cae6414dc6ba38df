/*
 * Builds AppStateManager objects from six dependencies: a repository manager, a logger, a
 * user-data use case, analytics, a SessionManager and a branding use case. The factory stores a
 * provider for each when it is built and calls them only inside get. get resolves all six and
 * passes them to newInstance, which runs the AppStateManager constructor. Every get returns a new
 * AppStateManager, and whether the SessionManager it receives is shared with other objects depends
 * on the provider supplied.
 */
package com.dalnenia.nunchee.fx.core.state;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.managers.SessionManager;
import com.dalnenia.nunchee.fx.core.repository.RepositoryManager;
import com.dalnenia.nunchee.fx.core.usecase.branding.BrandingUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.ObserveUserDataUseCase;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateManager_Factory implements Factory<AppStateManager> {
  /**
   * One provider per AppStateManager constructor argument, held so that resolution waits until
   * get.
   */
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandingUseCase> brandingUseCaseProvider;

  public AppStateManager_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandingUseCase> brandingUseCaseProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.loggerProvider = loggerProvider;
    this.observeUserDataUseCaseProvider = observeUserDataUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandingUseCaseProvider = brandingUseCaseProvider;
  }

  @Override
  public AppStateManager get() {
    // Arguments are evaluated left to right, so the repository manager is requested first and the
    // branding use case last. An exception from any provider aborts construction before
    // AppStateManager is created.
    return newInstance(repositoryManagerProvider.get(), loggerProvider.get(), observeUserDataUseCaseProvider.get(), fxAnalyticsProvider.get(), sessionManagerProvider.get(), brandingUseCaseProvider.get());
  }

  public static AppStateManager_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Logger> loggerProvider,
      Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BrandingUseCase> brandingUseCaseProvider) {
    return new AppStateManager_Factory(repositoryManagerProvider, loggerProvider, observeUserDataUseCaseProvider, fxAnalyticsProvider, sessionManagerProvider, brandingUseCaseProvider);
  }

  /**
   * Builds an AppStateManager straight from ready values. get uses it, and it also works where no
   * providers exist.
   */
  public static AppStateManager newInstance(RepositoryManager repositoryManager, Logger logger,
      ObserveUserDataUseCase observeUserDataUseCase, FxAnalytics fxAnalytics,
      SessionManager sessionManager, BrandingUseCase brandingUseCase) {
    return new AppStateManager(repositoryManager, logger, observeUserDataUseCase, fxAnalytics, sessionManager, brandingUseCase);
  }
}
