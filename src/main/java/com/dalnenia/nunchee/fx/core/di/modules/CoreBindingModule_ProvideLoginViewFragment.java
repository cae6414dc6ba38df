/*
 * Binds an injector for LoginViewFragment: the subcomponent factory is put into the map keyed by
 * LoginViewFragment's class.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginViewFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideLoginViewFragment: binds the LoginViewFragment injector factory by class key.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideLoginViewFragment.LoginViewFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideLoginViewFragment {
  private CoreBindingModule_ProvideLoginViewFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginViewFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface LoginViewFragmentSubcomponent extends AndroidInjector<LoginViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginViewFragment> {
    }
  }
}
