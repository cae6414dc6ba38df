/*
 * Fills the five dependency fields of a SecondFragment from Dagger providers. The constructor, or
 * create, keeps one Provider per dependency, and injectMembers asks each provider for a value with
 * get() and passes it to a static setter. Each setter writes the value straight into the matching
 * fragment field, so those fields must be visible to this package. The static setters can also be
 * called on their own with a ready value, without going through any provider.
 */
package com.dalnenia.nunchee.fx.commerce.fragments;

import com.dalnenia.nunchee.fx.commerce.billing.BillingManager;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondFragment_MembersInjector implements MembersInjector<SecondFragment> {
  /**
   * The providers are kept for the injector's lifetime but are only asked for values inside
   * injectMembers. Whether two injections share an instance therefore depends on how each provider
   * is scoped.
   */
  private final Provider<FxRepository<FXUserOptions>> fxUserOptionsRepositoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public SecondFragment_MembersInjector(
      Provider<FxRepository<FXUserOptions>> fxUserOptionsRepositoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    this.fxUserOptionsRepositoryProvider = fxUserOptionsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  /**
   * Gives the same result as calling the constructor directly, but lets callers use the
   * MembersInjector interface type.
   */
  public static MembersInjector<SecondFragment> create(
      Provider<FxRepository<FXUserOptions>> fxUserOptionsRepositoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    return new SecondFragment_MembersInjector(fxUserOptionsRepositoryProvider, schedulerProvider, imageLoaderProvider, billingManagerProvider, fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(SecondFragment instance) {
    injectFxUserOptionsRepository(instance, fxUserOptionsRepositoryProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  /**
   * No value is checked, so a null passed to this or any other setter is stored as is.
   */
  public static void injectFxUserOptionsRepository(SecondFragment instance,
      FxRepository<FXUserOptions> fxUserOptionsRepository) {
    instance.fxUserOptionsRepository = fxUserOptionsRepository;
  }

  public static void injectScheduler(SecondFragment instance, RxScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectImageLoader(SecondFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBillingManager(SecondFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectFxAnalytics(SecondFragment instance, FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
