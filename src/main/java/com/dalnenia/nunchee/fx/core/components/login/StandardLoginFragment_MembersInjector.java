/*
 * Fills the seven dependency fields of a StandardLoginFragment. Six of them are fields it has as a
 * LoginFragment, and injectMembers sets those through the static setters of
 * LoginFragment_MembersInjector instead of assigning them itself. The seventh, the image loader,
 * is set by this class's own injectImageLoader. All seven Providers come in through the
 * constructor or create and stay in final fields until injection.
 */
package com.dalnenia.nunchee.fx.core.components.login;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandardLoginFragment_MembersInjector implements MembersInjector<StandardLoginFragment> {
  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private final Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider;

  private final Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public StandardLoginFragment_MembersInjector(
      Provider<RxScheduler> schedulerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.externalLoginUseCaseProvider = externalLoginUseCaseProvider;
    this.loginReferrerUseCaseProvider = loginReferrerUseCaseProvider;
    this.acceptPolicyUseCaseProvider = acceptPolicyUseCaseProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StandardLoginFragment> create(
      Provider<RxScheduler> schedulerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider,
      Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider,
      Provider<FxAnalytics> fxAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new StandardLoginFragment_MembersInjector(schedulerProvider, loginUseCaseProvider, externalLoginUseCaseProvider, loginReferrerUseCaseProvider, acceptPolicyUseCaseProvider, fxAnalyticsProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(StandardLoginFragment instance) {
    // Reusing the LoginFragment setters keeps the assignment of the shared fields in one place.
    // This method does not call LoginFragment_MembersInjector.injectMembers, so a field added to
    // that injector must also be fetched from a Provider and set here.
    LoginFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    LoginFragment_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, externalLoginUseCaseProvider.get());
    LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, loginReferrerUseCaseProvider.get());
    LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, acceptPolicyUseCaseProvider.get());
    LoginFragment_MembersInjector.injectFxAnalytics(instance, fxAnalyticsProvider.get());
    // Runs after the six LoginFragment fields are set, so by this point the fragment already holds
    // its scheduler, use cases and analytics object.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The only setter declared in this class. The other six fields are reached through
   * LoginFragment_MembersInjector, and this one writes whatever value it gets, null included.
   */
  public static void injectImageLoader(StandardLoginFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
