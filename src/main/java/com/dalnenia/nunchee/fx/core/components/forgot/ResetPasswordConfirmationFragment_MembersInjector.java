/*
 * Fills ResetPasswordConfirmationFragment's imageLoader field after the fragment has been
 * constructed. injectMembers asks the provider for an ImageLoader on each call and hands it to
 * injectImageLoader, which callers can also use directly with a loader they already have.
 */
package com.dalnenia.nunchee.fx.core.components.forgot;

import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ResetPasswordConfirmationFragment's @Inject image loader.
 */
public final class ResetPasswordConfirmationFragment_MembersInjector implements MembersInjector<ResetPasswordConfirmationFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ResetPasswordConfirmationFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ResetPasswordConfirmationFragment> create(Provider<ImageLoader> imageLoaderProvider) {
    return new ResetPasswordConfirmationFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ResetPasswordConfirmationFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ResetPasswordConfirmationFragment instance, ImageLoader imageLoader) {
    // Assigns the field directly, so imageLoader must stay non-private. Until injection runs, the
    // field keeps its prior value.
    instance.imageLoader = imageLoader;
  }
}
