/*
 * Dagger members injector that fills the package-private imageLoader field of LoginViewFragment.
 * Each injectMembers call takes a value from the provider. The static injectImageLoader lets a
 * component set the field directly without an injector instance, and it works only from this
 * package because of the field's access.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login;

import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginViewFragment's @Inject image loader.
 */
public final class LoginViewFragment_MembersInjector implements MembersInjector<LoginViewFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public LoginViewFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LoginViewFragment> create(Provider<ImageLoader> imageLoaderProvider) {
    return new LoginViewFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LoginViewFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(LoginViewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
