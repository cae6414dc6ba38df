/*
 * Registers how LoginFirstFragment is injected: the @Binds method places the subcomponent's
 * factory into the map of injector factories under LoginFirstFragment's class, and that
 * subcomponent injects the instance.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginFirstFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideLoginFirstFragment: binds the LoginFirstFragment injector factory by class key.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideLoginFirstFragment {
  private CoreBindingModule_ProvideLoginFirstFragment() {
  }

  /**
   * Lookup in this map is by the exact runtime class, so a subclass of LoginFirstFragment needs
   * its own entry; a second entry for the same key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFirstFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFirstFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface LoginFirstFragmentSubcomponent extends AndroidInjector<LoginFirstFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFirstFragment> {
    }
  }
}
