/*
 * Sets three fields on a StandardForgotPasswordFragment that already exists: a view-model factory,
 * an image loader and an analytics object. The constructor, or create, stores one Provider for
 * each field. Every injectMembers call asks each Provider once, in a fixed order, and passes the
 * result to a matching static setter that only assigns the field. Because the setters are public
 * and static, other code can set a single field without an injector instance.
 */
package com.dalnenia.nunchee.fx.core.components.forgot;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandardForgotPasswordFragment_MembersInjector implements MembersInjector<StandardForgotPasswordFragment> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FxAnalytics> fxAnalyticsProvider;

  public StandardForgotPasswordFragment_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fxAnalyticsProvider = fxAnalyticsProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * never depend on this concrete class.
   */
  public static MembersInjector<StandardForgotPasswordFragment> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FxAnalytics> fxAnalyticsProvider) {
    return new StandardForgotPasswordFragment_MembersInjector(globalViewModelFactoryProvider, imageLoaderProvider, fxAnalyticsProvider);
  }

  @Override
  public void injectMembers(StandardForgotPasswordFragment instance) {
    // Each get runs at injection time, not when the injector is built, so the Providers decide
    // whether an object is new or shared. If one get throws, the fields assigned before it keep
    // their new values.
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFxAnalytics(instance, fxAnalyticsProvider.get());
  }

  public static void injectGlobalViewModelFactory(StandardForgotPasswordFragment instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }

  public static void injectImageLoader(StandardForgotPasswordFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFxAnalytics(StandardForgotPasswordFragment instance,
      FxAnalytics fxAnalytics) {
    instance.fxAnalytics = fxAnalytics;
  }
}
