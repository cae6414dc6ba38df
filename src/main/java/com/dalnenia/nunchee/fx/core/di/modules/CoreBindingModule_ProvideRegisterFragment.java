/*
 * Registers injection for RegisterComponentFragment through a subcomponent that, unlike the
 * others, installs RegisterModule. Its bindings are therefore reachable only while injecting this
 * fragment and cannot be requested by other screens.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View.RegisterComponentFragment;
import com.dalnenia.nunchee.fx.core.di.modules.register.RegisterModule;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideRegisterFragment: RegisterModule is installed only in this subcomponent.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideRegisterFragment.RegisterComponentFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideRegisterFragment {
  private CoreBindingModule_ProvideRegisterFragment() {
  }

  /**
   * Keyed by the exact class of RegisterComponentFragment; subclasses are not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterComponentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterComponentFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = RegisterModule.class)
  public interface RegisterComponentFragmentSubcomponent extends AndroidInjector<RegisterComponentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterComponentFragment> {
    }
  }
}
