/*
 * Gives an OttHomeViewFragment its image loader. create wraps a provider, and each injectMembers
 * call takes one ImageLoader from that provider and assigns it to the fragment's imageLoader
 * field. Whether separate fragments share one loader depends on how the provider is bound.
 * injectImageLoader sets the field directly from a loader the caller already has.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views;

import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OttHomeViewFragment's @Inject image loader.
 */
public final class OttHomeViewFragment_MembersInjector implements MembersInjector<OttHomeViewFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public OttHomeViewFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<OttHomeViewFragment> create(Provider<ImageLoader> imageLoaderProvider) {
    return new OttHomeViewFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(OttHomeViewFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(OttHomeViewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
