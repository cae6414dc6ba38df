/*
 * Dagger members injector that fills NuncheeDaggerApplication's androidInjector field.
 * injectMembers pulls a DispatchingAndroidInjector from its provider and hands it to the static
 * injectAndroidInjector, which components can also call directly.
 */
package com.dalnenia.nunchee.fx.core.di;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NuncheeDaggerApplication_MembersInjector
    implements MembersInjector<NuncheeDaggerApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NuncheeDaggerApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NuncheeDaggerApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NuncheeDaggerApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NuncheeDaggerApplication instance) {
    // The provider is asked on every call, so whether each injection gets the same injector
    // depends on how it is bound.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(
      NuncheeDaggerApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
