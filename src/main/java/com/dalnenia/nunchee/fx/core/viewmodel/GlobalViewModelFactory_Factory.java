/*
 * Supplies GlobalViewModelFactory to Dagger from a provider of the view model registry, a map from
 * each ViewModel class to a Provider for it. Each get() resolves the map and builds a new
 * GlobalViewModelFactory around it.
 */
package com.dalnenia.nunchee.fx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Factory for GlobalViewModelFactory over the class-keyed view model map.
 */
public final class GlobalViewModelFactory_Factory implements Factory<GlobalViewModelFactory> {
  /**
   * The map is resolved again on each get(), and its Provider values are passed on without being
   * resolved.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsRegistryProvider;

  public GlobalViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsRegistryProvider) {
    this.viewModelsRegistryProvider = viewModelsRegistryProvider;
  }

  @Override
  public GlobalViewModelFactory get() {
    return newInstance(viewModelsRegistryProvider.get());
  }

  public static GlobalViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsRegistryProvider) {
    return new GlobalViewModelFactory_Factory(viewModelsRegistryProvider);
  }

  public static GlobalViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsRegistry) {
    return new GlobalViewModelFactory(viewModelsRegistry);
  }
}
