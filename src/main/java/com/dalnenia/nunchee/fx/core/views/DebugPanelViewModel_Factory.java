/*
 * Supplies DebugPanelViewModel objects to Dagger, each built from the AppConfiguration that the
 * single provider returns when get() is called; newInstance() takes an AppConfiguration directly.
 */
package com.dalnenia.nunchee.fx.core.views;

import com.dalnenia.nunchee.fx.core.di.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugPanelViewModel_Factory implements Factory<DebugPanelViewModel> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  public DebugPanelViewModel_Factory(Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public DebugPanelViewModel get() {
    // The configuration is looked up per call, so a view model sees the value the provider yields
    // at creation time, not when the factory was made.
    return new DebugPanelViewModel(appConfigurationProvider.get());
  }

  public static DebugPanelViewModel_Factory create(
      Provider<AppConfiguration> appConfigurationProvider) {
    return new DebugPanelViewModel_Factory(appConfigurationProvider);
  }

  /** Proxies {@link DebugPanelViewModel#DebugPanelViewModel} */
  public static DebugPanelViewModel newInstance(AppConfiguration appConfiguration) {
    return new DebugPanelViewModel(appConfiguration);
  }
}
