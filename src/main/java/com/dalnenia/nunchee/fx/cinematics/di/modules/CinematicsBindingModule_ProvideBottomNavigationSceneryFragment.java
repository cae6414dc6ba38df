/*
 * Registers a PerFragment-scoped Dagger subcomponent that injects BottomNavigationSceneryFragment.
 * It also puts that subcomponent's factory into a map keyed by the fragment class, so looking up
 * that class gives the factory that builds the fragment's injector.
 */
package com.dalnenia.nunchee.fx.cinematics.di.modules;

import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent.class)
public abstract class CinematicsBindingModule_ProvideBottomNavigationSceneryFragment {

  /**
   * The constructor is private on an abstract class, so the class can be neither instantiated nor
   * subclassed. Dagger only reads its annotations as a module.
   */
  private CinematicsBindingModule_ProvideBottomNavigationSceneryFragment() {
  }

  @ClassKey(BottomNavigationSceneryFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BottomNavigationSceneryFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface BottomNavigationSceneryFragmentSubcomponent extends
      AndroidInjector<BottomNavigationSceneryFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BottomNavigationSceneryFragment> {
    }
  }
}
