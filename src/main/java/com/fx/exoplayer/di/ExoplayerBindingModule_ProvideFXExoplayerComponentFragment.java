/*
 * Lets dagger.android inject FXExoplayerComponentFragment through its own subcomponent. The
 * factory bound below goes into the class-keyed injector map, so requesting injection for that
 * fragment class creates this subcomponent and runs its members injection.
 */
package com.fx.exoplayer.di;

import com.fx.exoplayer.Fragments.FXExoplayerComponentFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent.class)
public abstract class ExoplayerBindingModule_ProvideFXExoplayerComponentFragment {
  private ExoplayerBindingModule_ProvideFXExoplayerComponentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FXExoplayerComponentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FXExoplayerComponentFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface FXExoplayerComponentFragmentSubcomponent extends AndroidInjector<FXExoplayerComponentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FXExoplayerComponentFragment> {}
  }
}
