/*
 * Builds UserReviewManager objects from nine dependencies, including a SessionManager and a
 * UserActivityTracker that other factories in this package produce. The constructor or create
 * stores one provider per dependency. Each get call pulls one value from every provider and hands
 * them to newInstance, which calls the UserReviewManager constructor. Nothing is cached here, so
 * every get yields a new manager, and whether its dependencies are shared depends on the providers
 * given.
 */
package com.dalnenia.nunchee.fx.core.managers;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.GetCinematicsFilmUseCase;
import com.dalnenia.nunchee.fx.core.usecase.review.CheckIfAppAskedForRatingUseCase;
import com.dalnenia.nunchee.fx.core.usecase.review.SaveAppAskedForRatingUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserReviewManager_Factory implements Factory<UserReviewManager> {
  /**
   * Providers are kept instead of values, so no dependency is resolved until get runs, and each
   * get call resolves all of them again.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CheckIfAppAskedForRatingUseCase> checkIfAppAskedForRatingUseCaseProvider;

  private final Provider<SaveAppAskedForRatingUseCase> saveAppAlreadyRatedUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetCinematicsFilmUseCase> getCinematicsFilmUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<UserActivityTracker> userActivityTrackerProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory never triggers
   * construction of a dependency; create passes its arguments here in the same order.
   */
  public UserReviewManager_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<CheckIfAppAskedForRatingUseCase> checkIfAppAskedForRatingUseCaseProvider,
      Provider<SaveAppAskedForRatingUseCase> saveAppAlreadyRatedUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetCinematicsFilmUseCase> getCinematicsFilmUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<Logger> loggerProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<UserActivityTracker> userActivityTrackerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.checkIfAppAskedForRatingUseCaseProvider = checkIfAppAskedForRatingUseCaseProvider;
    this.saveAppAlreadyRatedUseCaseProvider = saveAppAlreadyRatedUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getCinematicsFilmUseCaseProvider = getCinematicsFilmUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.userActivityTrackerProvider = userActivityTrackerProvider;
  }

  @Override
  public UserReviewManager get() {
    // Java evaluates these arguments left to right, so the session manager is requested first and
    // the activity tracker last. If a provider throws, the later providers are not called and the
    // UserReviewManager constructor never runs.
    return newInstance(sessionManagerProvider.get(), checkIfAppAskedForRatingUseCaseProvider.get(), saveAppAlreadyRatedUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getCinematicsFilmUseCaseProvider.get(), fxAnalyticsProvider.get(), loggerProvider.get(), schedulerProvider.get(), userActivityTrackerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, passing the nine providers through
   * unchanged.
   */
  public static UserReviewManager_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CheckIfAppAskedForRatingUseCase> checkIfAppAskedForRatingUseCaseProvider,
      Provider<SaveAppAskedForRatingUseCase> saveAppAlreadyRatedUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetCinematicsFilmUseCase> getCinematicsFilmUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<Logger> loggerProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<UserActivityTracker> userActivityTrackerProvider) {
    return new UserReviewManager_Factory(sessionManagerProvider, checkIfAppAskedForRatingUseCaseProvider, saveAppAlreadyRatedUseCaseProvider, getUserProfileUseCaseProvider, getCinematicsFilmUseCaseProvider, fxAnalyticsProvider, loggerProvider, schedulerProvider, userActivityTrackerProvider);
  }

  /**
   * Builds a UserReviewManager from ready values without providers. Arguments are forwarded by
   * position, so a change to the order of the UserReviewManager constructor parameters has to be
   * made here as well.
   */
  public static UserReviewManager newInstance(SessionManager sessionManager,
      CheckIfAppAskedForRatingUseCase checkIfAppAskedForRatingUseCase,
      SaveAppAskedForRatingUseCase saveAppAlreadyRatedUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      GetCinematicsFilmUseCase getCinematicsFilmUseCase, FxAnalytics fxAnalytics, Logger logger,
      RxScheduler scheduler, UserActivityTracker userActivityTracker) {
    return new UserReviewManager(sessionManager, checkIfAppAskedForRatingUseCase, saveAppAlreadyRatedUseCase, getUserProfileUseCase, getCinematicsFilmUseCase, fxAnalytics, logger, scheduler, userActivityTracker);
  }
}
