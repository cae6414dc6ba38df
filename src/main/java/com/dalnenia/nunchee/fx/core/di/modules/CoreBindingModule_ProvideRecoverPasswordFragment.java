/*
 * Maps ResetPasswordConfirmationFragment to its own subcomponent factory, even though the module
 * name speaks of recovering a password. The injector map entry is keyed by that fragment's class,
 * so that fragment's instances are injected through this subcomponent.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.components.forgot.ResetPasswordConfirmationFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideRecoverPasswordFragment: binds the ResetPasswordConfirmationFragment injector factory by class key.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideRecoverPasswordFragment.ResetPasswordConfirmationFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideRecoverPasswordFragment {
  private CoreBindingModule_ProvideRecoverPasswordFragment() {
  }

  /**
   * The map key is the fragment class, not the module name, so renaming the method does not change
   * which fragment is served. A duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordConfirmationFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ResetPasswordConfirmationFragmentSubcomponent extends AndroidInjector<ResetPasswordConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordConfirmationFragment> {
    }
  }
}
