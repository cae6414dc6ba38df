/*
 * Fills the imageLoader field of a SimpleMessageFragment that already exists. create wraps a
 * Provider in this injector, and each injectMembers call takes one ImageLoader from that Provider
 * and passes it to the static setter.
 */
package com.dalnenia.nunchee.fx.core.components.account;

import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleMessageFragment_MembersInjector implements MembersInjector<SimpleMessageFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SimpleMessageFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SimpleMessageFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SimpleMessageFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SimpleMessageFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's imageLoader field must be visible from this
   * package. A null argument is stored as it is.
   */
  public static void injectImageLoader(SimpleMessageFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
