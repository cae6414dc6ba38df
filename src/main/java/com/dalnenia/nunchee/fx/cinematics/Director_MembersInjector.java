/*
 * Fills a Director's downloadFilmUseCase, scheduler and cutTransitionHandler fields from three
 * providers. injectMembers asks each provider for a value at call time, in that order, and assigns
 * it through the matching static method. The static methods can also set a single field directly.
 */
package com.dalnenia.nunchee.fx.cinematics;

import com.dalnenia.nunchee.fx.cinematics.navigation.CutTransitionHandler;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Director service's @Inject fields.
 */
public final class Director_MembersInjector implements MembersInjector<Director> {
  private final Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<CutTransitionHandler> cutTransitionHandlerProvider;

  /**
   * Providers are kept rather than values, so each injectMembers call uses whatever the providers
   * return at that moment.
   */
  public Director_MembersInjector(Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider, Provider<RxScheduler> schedulerProvider, Provider<CutTransitionHandler> cutTransitionHandlerProvider) {
    this.downloadFilmUseCaseProvider = downloadFilmUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.cutTransitionHandlerProvider = cutTransitionHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<Director> create(Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider, Provider<RxScheduler> schedulerProvider, Provider<CutTransitionHandler> cutTransitionHandlerProvider) {
    return new Director_MembersInjector(downloadFilmUseCaseProvider, schedulerProvider, cutTransitionHandlerProvider);
  }

  @Override
  public void injectMembers(Director instance) {
    injectDownloadFilmUseCase(instance, downloadFilmUseCaseProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectCutTransitionHandler(instance, cutTransitionHandlerProvider.get());
  }

  public static void injectDownloadFilmUseCase(Director instance, DownloadFilmUseCase downloadFilmUseCase) {
    // Writes the field directly, so each Director field has to be visible from this package.
    instance.downloadFilmUseCase = downloadFilmUseCase;
  }

  public static void injectScheduler(Director instance, RxScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectCutTransitionHandler(Director instance, CutTransitionHandler cutTransitionHandler) {
    instance.cutTransitionHandler = cutTransitionHandler;
  }
}
