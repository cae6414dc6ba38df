/*
 * Sets the single imageLoader field of a WatchPlaylistViewFragment from a stored Provider when
 * injectMembers runs; the static setter can assign a ready value directly.
 */
package com.dalnenia.nunchee.fx.playlists.fragment;

import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchPlaylistViewFragment_MembersInjector
    implements MembersInjector<WatchPlaylistViewFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public WatchPlaylistViewFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<WatchPlaylistViewFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new WatchPlaylistViewFragment_MembersInjector(imageLoaderProvider);
  }

  /**
   * get() runs on each injection, not at construction, so the image loader is resolved only when
   * the fragment is injected.
   */
  @Override
  public void injectMembers(WatchPlaylistViewFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      WatchPlaylistViewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
