/*
 * Registers how OttHomeViewFragment gets injected. The @Binds method puts the subcomponent's
 * factory into Dagger's multibound map under the fragment's class key, which is where a
 * dagger.android injector looks up the factory for that fragment. The subcomponent is scoped
 * @PerFragment, so bindings with that scope live as long as one injected fragment.
 */
package com.dalnenia.nunchee.fx.ott.di.modules;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views.OttHomeViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from OttBindingModule.provideOttHomeViewFragment: binds the OttHomeViewFragment injector factory by class key.
 */
@dagger.Module(subcomponents = OttBindingModule_ProvideOttHomeViewFragment.OttHomeViewFragmentSubcomponent.class)
public abstract class OttBindingModule_ProvideOttHomeViewFragment {
  private OttBindingModule_ProvideOttHomeViewFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OttHomeViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OttHomeViewFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface OttHomeViewFragmentSubcomponent extends AndroidInjector<OttHomeViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OttHomeViewFragment> {
    }
  }
}
