/*
 * Sets the image loader and analytics fields of an OnboardingFragment from two stored providers,
 * calling each provider's get once per injectMembers call, image loader first.
 */
package com.dalnenia.nunchee.fx.core.components.login.onboarding;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public OnboardingFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<FxAnalytics> fxAnalyticsProvider) {
    return new OnboardingFragment_MembersInjector(imageLoaderProvider, fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Values are fetched at injection time, not when the injector is built, so each injectMembers
    // call asks both providers again.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  /**
   * Each static setter assigns the field directly on the given instance and checks neither
   * argument for null.
   */
  public static void injectImageLoader(OnboardingFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFxAnalytics(OnboardingFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
