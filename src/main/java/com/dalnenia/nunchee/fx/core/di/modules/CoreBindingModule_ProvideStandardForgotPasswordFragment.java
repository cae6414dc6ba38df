/*
 * Binds StandardForgotPasswordFragment to a subcomponent whose factory is stored in the injector
 * map under that fragment's class. A new subcomponent is built at each injection.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.components.forgot.StandardForgotPasswordFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideStandardForgotPasswordFragment: binds the StandardForgotPasswordFragment injector factory by class key.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideStandardForgotPasswordFragment.StandardForgotPasswordFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideStandardForgotPasswordFragment {
  private CoreBindingModule_ProvideStandardForgotPasswordFragment() {
  }

  /**
   * The class key must match the injected instance's exact class; a subclass finds no entry, and
   * two bindings for this key stop the build.
   */
  @Binds
  @IntoMap
  @ClassKey(StandardForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StandardForgotPasswordFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface StandardForgotPasswordFragmentSubcomponent extends AndroidInjector<StandardForgotPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StandardForgotPasswordFragment> {
    }
  }
}
