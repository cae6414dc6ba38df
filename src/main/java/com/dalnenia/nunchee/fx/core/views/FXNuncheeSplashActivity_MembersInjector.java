/*
 * Fills the download use case and RxScheduler fields of FXNuncheeSplashActivity from providers
 * held since create(). injectMembers resolves each provider at call time and assigns the result
 * through the static inject helpers. Those helpers write the fields directly, so the fields cannot
 * be private.
 */
package com.dalnenia.nunchee.fx.core.views;

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FXNuncheeSplashActivity's @Inject fields.
 */
public final class FXNuncheeSplashActivity_MembersInjector implements MembersInjector<FXNuncheeSplashActivity> {
  private final Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public FXNuncheeSplashActivity_MembersInjector(Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider, Provider<RxScheduler> schedulerProvider) {
    this.downloadFilmUseCaseProvider = downloadFilmUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<FXNuncheeSplashActivity> create(Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider, Provider<RxScheduler> schedulerProvider) {
    return new FXNuncheeSplashActivity_MembersInjector(downloadFilmUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(FXNuncheeSplashActivity instance) {
    // The use case is assigned before the scheduler. onCreate uses both, so injectMembers has to
    // run before it.
    injectDownloadFilmUseCase(instance, downloadFilmUseCaseProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectDownloadFilmUseCase(FXNuncheeSplashActivity instance, DownloadFilmUseCase downloadFilmUseCase) {
    instance.downloadFilmUseCase = downloadFilmUseCase;
  }

  /**
   * Assigns the backing field of the lateinit property, which Kotlin exposes as a public field.
   */
  public static void injectScheduler(FXNuncheeSplashActivity instance, RxScheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
