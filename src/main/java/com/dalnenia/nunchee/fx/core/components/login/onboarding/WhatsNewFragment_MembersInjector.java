/*
 * Sets WhatsNewFragment's imageLoader field after construction. injectMembers pulls a loader from
 * the provider on each call and stores it through injectImageLoader, which also takes a ready
 * loader directly.
 */
package com.dalnenia.nunchee.fx.core.components.login.onboarding;

import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WhatsNewFragment's @Inject image loader.
 */
public final class WhatsNewFragment_MembersInjector implements MembersInjector<WhatsNewFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public WhatsNewFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<WhatsNewFragment> create(Provider<ImageLoader> imageLoaderProvider) {
    return new WhatsNewFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(WhatsNewFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(WhatsNewFragment instance, ImageLoader imageLoader) {
    // Direct field write, so imageLoader must not be private. Injection has to run before the
    // fragment reads the field.
    instance.imageLoader = imageLoader;
  }
}
