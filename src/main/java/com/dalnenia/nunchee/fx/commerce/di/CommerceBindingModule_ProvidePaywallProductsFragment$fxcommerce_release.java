/*
 * Registers a per-fragment Dagger subcomponent for PaywallProductsFragment and binds that
 * subcomponent's factory into a map keyed by the fragment class. dagger.android looks up this map
 * when the fragment asks to be injected, and the factory builds a PerFragment-scoped subcomponent
 * that fills the fragment's @Inject fields.
 */
package com.dalnenia.nunchee.fx.commerce.di;

import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which provides all required dependencies about {@link PaywallProductsFragment}
 */
@dagger.Module(subcomponents = CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release.PaywallProductsFragmentSubcomponent.class)
public abstract class CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release {

  private CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release() {
  }

  /** Injects fields with {@link javax.inject.Inject} annotation in PaywallProductsFragment */
  @PerFragment
  @Subcomponent
  public interface PaywallProductsFragmentSubcomponent extends AndroidInjector<PaywallProductsFragment> {

    /**
     * Dagger generates the implementation: AndroidInjector.Factory's create takes the fragment
     * instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaywallProductsFragment> {
    }
  }

  /** Defines binding for injecting PaywallProductsFragment */
  @Binds
  @IntoMap
  @ClassKey(PaywallProductsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaywallProductsFragmentSubcomponent.Factory factory);
}
