/*
 * Registers the injector for StandardLoginFragment: its subcomponent factory is added to the
 * class-keyed injector map and creates one subcomponent per injected instance.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.components.login.StandardLoginFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideStandardLoginFragment: binds the StandardLoginFragment injector factory by class key.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideStandardLoginFragment.StandardLoginFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideStandardLoginFragment {
  private CoreBindingModule_ProvideStandardLoginFragment() {
  }

  /**
   * Only the exact class StandardLoginFragment matches; subclasses need their own entry. A
   * duplicate key is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(StandardLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StandardLoginFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface StandardLoginFragmentSubcomponent extends AndroidInjector<StandardLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StandardLoginFragment> {
    }
  }
}
