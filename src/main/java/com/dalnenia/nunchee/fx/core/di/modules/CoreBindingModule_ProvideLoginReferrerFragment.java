/*
 * Makes LoginReferrerFragment injectable: its subcomponent factory goes into the class-keyed map
 * that dispatching injection reads, and each injection gets a new subcomponent.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginReferrerFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideLoginReferrerFragment: binds the LoginReferrerFragment injector factory by class key.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideLoginReferrerFragment {
  private CoreBindingModule_ProvideLoginReferrerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginReferrerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginReferrerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface LoginReferrerFragmentSubcomponent extends AndroidInjector<LoginReferrerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginReferrerFragment> {
    }
  }
}
