/*
 * Binds the fragment's injector factory into Dagger's map of injector factories keyed by class, so
 * the Android injector can find it when CarrierBillingFragment asks to be injected. Each injection
 * goes through a new @PerFragment subcomponent.
 */
package com.dalnenia.fx_android_carrier_billing.di;

import com.dalnenia.fx_android_carrier_billing.Fragments.CarrierBillingFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injector binding for CarrierBillingFragment, as the component names it: binds its injector factory by class key.
 */
@dagger.Module(subcomponents = CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent.class)
public abstract class CarrierBillingBindingModule_ContributeCarrierBillingFragment {
  /**
   * Private, because the class holds only Dagger bindings and is never instantiated.
   */
  private CarrierBillingBindingModule_ContributeCarrierBillingFragment() {
  }

  /**
   * Keyed by the fragment's class. Dagger rejects a second binding under the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(CarrierBillingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarrierBillingFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface CarrierBillingFragmentSubcomponent extends AndroidInjector<CarrierBillingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarrierBillingFragment> {
    }
  }
}
