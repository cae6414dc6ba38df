/*
 * Injects WhatsNewFragment despite the module being named for a component: its subcomponent
 * factory is stored under WhatsNewFragment's class in the injector map.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.components.login.onboarding.WhatsNewFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideWhatsnewComponent: binds the WhatsNewFragment injector factory by class key.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideWhatsnewComponent.WhatsNewFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideWhatsnewComponent {
  private CoreBindingModule_ProvideWhatsnewComponent() {
  }

  /**
   * The key is the exact class; subclasses are not matched, and a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(WhatsNewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WhatsNewFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface WhatsNewFragmentSubcomponent extends AndroidInjector<WhatsNewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WhatsNewFragment> {
    }
  }
}
