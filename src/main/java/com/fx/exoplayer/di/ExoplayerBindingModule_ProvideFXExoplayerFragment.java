/*
 * Registers a PerFragment-scoped subcomponent for FXExoplayerFragment with dagger.android. Its
 * factory is bound into the map keyed by class, and the injector reads that map when the fragment
 * asks to be injected.
 */
package com.fx.exoplayer.di;

import com.fx.exoplayer.Fragments.FXExoplayerFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent.class)
public abstract class ExoplayerBindingModule_ProvideFXExoplayerFragment {
  private ExoplayerBindingModule_ProvideFXExoplayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FXExoplayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FXExoplayerFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked PerFragment are shared within one subcomponent instance, which covers one
   * injection of the fragment.
   */
  @PerFragment
  @Subcomponent
  public interface FXExoplayerFragmentSubcomponent extends AndroidInjector<FXExoplayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FXExoplayerFragment> {}
  }
}
