/*
 * Registers a PerFragment-scoped Dagger subcomponent that injects SimpleNavigationSceneryFragment.
 * The subcomponent's factory goes into a class-keyed map, so a lookup by that fragment class finds
 * the factory for its injector.
 */
package com.dalnenia.nunchee.fx.cinematics.di.modules;

import com.dalnenia.nunchee.fx.cinematics.fragment.SimpleNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment.SimpleNavigationSceneryFragmentSubcomponent.class)
public abstract class CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment {

  private CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment() {
  }

  /**
   * The map key is the class object SimpleNavigationSceneryFragment. An entry is found only by
   * that exact class, whatever this module's name says.
   */
  @ClassKey(SimpleNavigationSceneryFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SimpleNavigationSceneryFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SimpleNavigationSceneryFragmentSubcomponent extends
      AndroidInjector<SimpleNavigationSceneryFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleNavigationSceneryFragment> {
    }
  }
}
