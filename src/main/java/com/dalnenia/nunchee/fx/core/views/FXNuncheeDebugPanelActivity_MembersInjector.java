/*
 * Sets the GlobalViewModelFactory field of an FXNuncheeDebugPanelActivity from a Dagger provider.
 * create wraps the provider. injectMembers fetches a value on every call and passes it to the
 * static injectGlobalViewModelFactory, which assigns the field directly and can be used without an
 * injector instance.
 */
package com.dalnenia.nunchee.fx.core.views;

import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FXNuncheeDebugPanelActivity_MembersInjector implements MembersInjector<FXNuncheeDebugPanelActivity> {
  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public FXNuncheeDebugPanelActivity_MembersInjector(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
  }

  public static MembersInjector<FXNuncheeDebugPanelActivity> create(
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    return new FXNuncheeDebugPanelActivity_MembersInjector(globalViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FXNuncheeDebugPanelActivity instance) {
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }

  /**
   * The direct assignment requires the activity's field to be visible to this package rather than
   * private.
   */
  public static void injectGlobalViewModelFactory(FXNuncheeDebugPanelActivity instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }
}
