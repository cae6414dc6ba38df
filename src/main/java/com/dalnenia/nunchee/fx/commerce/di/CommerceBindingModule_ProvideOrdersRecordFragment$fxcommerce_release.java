/*
 * Adds OrdersRecordFragment's injector factory to the class-keyed multibinding map and declares
 * the subcomponent that injects it, so dagger.android finds the factory by the fragment's class
 * when the fragment asks to be injected.
 */
package com.dalnenia.nunchee.fx.commerce.di;

import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CommerceBindingModule.provideOrdersRecordFragment (internal, hence the module-name suffix).
 */
@dagger.Module(subcomponents = CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release.OrdersRecordFragmentSubcomponent.class)
public abstract class CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release {
  private CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(OrdersRecordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrdersRecordFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface OrdersRecordFragmentSubcomponent extends AndroidInjector<OrdersRecordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrdersRecordFragment> {
    }
  }
}
