/*
 * Builds DynamicNuncheeSplashViewModel instances for Dagger from nine providers. Six are use cases
 * for film download, film version, token validity, user profile, film saving and CustomerIO; the
 * others are a scheduler, a logger and a UserReviewManager. The factory only holds the providers,
 * and each get() resolves all nine and passes them by position to the view model constructor. So
 * the field, parameter and argument lists must stay in the same order when a dependency is added
 * or removed. create() and newInstance() are the provider-based and direct-value routes to that
 * constructor.
 */
package com.dalnenia.nunchee.fx.core.views;

import com.dalnenia.nunchee.fx.core.components.splash.CheckUserTokenValidityUseCase;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.GetCinematicsFilmVersionUseCase;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.SaveCinematicsFilmUseCase;
import com.dalnenia.nunchee.fx.core.usecase.customerio.CustomerIOUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicNuncheeSplashViewModel_Factory
    implements Factory<DynamicNuncheeSplashViewModel> {
  /**
   * Each field keeps one Provider for the matching constructor parameter. The fields are final, so
   * the set of providers is fixed for the factory's lifetime.
   */
  private final Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider;

  private final Provider<GetCinematicsFilmVersionUseCase>
      getCinematicsFilmVersionUseCaseProvider;

  private final Provider<CheckUserTokenValidityUseCase>
      checkUserTokenValidityUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<SaveCinematicsFilmUseCase> saveCinematicsFilmUseCaseProvider;

  private final Provider<CustomerIOUseCase> customerIOUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserReviewManager> userReviewManagerProvider;

  /**
   * Only stores the nine providers and calls none of them. So making the factory does no work in
   * the dependencies and cannot fail on them.
   */
  public DynamicNuncheeSplashViewModel_Factory(
      Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider,
      Provider<GetCinematicsFilmVersionUseCase> getCinematicsFilmVersionUseCaseProvider,
      Provider<CheckUserTokenValidityUseCase> checkUserTokenValidityUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<SaveCinematicsFilmUseCase> saveCinematicsFilmUseCaseProvider,
      Provider<CustomerIOUseCase> customerIOUseCaseProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserReviewManager> userReviewManagerProvider) {
    this.downloadFilmUseCaseProvider = downloadFilmUseCaseProvider;
    this.getCinematicsFilmVersionUseCaseProvider = getCinematicsFilmVersionUseCaseProvider;
    this.checkUserTokenValidityUseCaseProvider = checkUserTokenValidityUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.saveCinematicsFilmUseCaseProvider = saveCinematicsFilmUseCaseProvider;
    this.customerIOUseCaseProvider = customerIOUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.userReviewManagerProvider = userReviewManagerProvider;
  }

  @Override
  public DynamicNuncheeSplashViewModel get() {
    // Providers are resolved top to bottom in argument order. If one lookup throws, the ones
    // before it have already been resolved and no view model is built.
    return new DynamicNuncheeSplashViewModel(
        downloadFilmUseCaseProvider.get(),
        getCinematicsFilmVersionUseCaseProvider.get(),
        checkUserTokenValidityUseCaseProvider.get(),
        getUserProfileUseCaseProvider.get(),
        saveCinematicsFilmUseCaseProvider.get(),
        customerIOUseCaseProvider.get(),
        schedulerProvider.get(),
        loggerProvider.get(),
        userReviewManagerProvider.get());
  }

  public static DynamicNuncheeSplashViewModel_Factory create(
      Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider,
      Provider<GetCinematicsFilmVersionUseCase> getCinematicsFilmVersionUseCaseProvider,
      Provider<CheckUserTokenValidityUseCase> checkUserTokenValidityUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<SaveCinematicsFilmUseCase> saveCinematicsFilmUseCaseProvider,
      Provider<CustomerIOUseCase> customerIOUseCaseProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<UserReviewManager> userReviewManagerProvider) {
    // Passes the providers through unchanged, in the constructor's order.
    return new DynamicNuncheeSplashViewModel_Factory(
        downloadFilmUseCaseProvider,
        getCinematicsFilmVersionUseCaseProvider,
        checkUserTokenValidityUseCaseProvider,
        getUserProfileUseCaseProvider,
        saveCinematicsFilmUseCaseProvider,
        customerIOUseCaseProvider,
        schedulerProvider,
        loggerProvider,
        userReviewManagerProvider);
  }

  /** Proxies {@link DynamicNuncheeSplashViewModel#DynamicNuncheeSplashViewModel} */
  public static DynamicNuncheeSplashViewModel newInstance(
      DownloadFilmUseCase downloadFilmUseCase,
      GetCinematicsFilmVersionUseCase getCinematicsFilmVersionUseCase,
      CheckUserTokenValidityUseCase checkUserTokenValidityUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      SaveCinematicsFilmUseCase saveCinematicsFilmUseCase,
      CustomerIOUseCase customerIOUseCase,
      RxScheduler scheduler,
      Logger logger,
      UserReviewManager userReviewManager) {
    // No providers are involved: the nine given objects go straight into the constructor, in the
    // same order as in get().
    return new DynamicNuncheeSplashViewModel(
        downloadFilmUseCase,
        getCinematicsFilmVersionUseCase,
        checkUserTokenValidityUseCase,
        getUserProfileUseCase,
        saveCinematicsFilmUseCase,
        customerIOUseCase,
        scheduler,
        logger,
        userReviewManager);
  }
}
