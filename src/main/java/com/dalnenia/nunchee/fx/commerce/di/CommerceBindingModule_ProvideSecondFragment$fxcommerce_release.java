/*
 * Registers SecondFragment's injector factory under its class in the multibinding map and declares
 * the subcomponent that does the injection once dagger.android finds that factory for the
 * fragment.
 */
package com.dalnenia.nunchee.fx.commerce.di;

import com.dalnenia.nunchee.fx.commerce.fragments.SecondFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CommerceBindingModule.provideSecondFragment (internal, hence the module-name suffix).
 */
@dagger.Module(subcomponents = CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent.class)
public abstract class CommerceBindingModule_ProvideSecondFragment$fxcommerce_release {
  private CommerceBindingModule_ProvideSecondFragment$fxcommerce_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(SecondFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecondFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SecondFragmentSubcomponent extends AndroidInjector<SecondFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecondFragment> {
    }
  }
}
