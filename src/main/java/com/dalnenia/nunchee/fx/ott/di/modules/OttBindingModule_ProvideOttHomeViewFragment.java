package com.dalnenia.nunchee.fx.ott.di.modules;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views.OttHomeViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the OttHomeViewFragment subcomponent's factory to the ClassKey map, which
 * dagger.android consults when injecting that fragment.
 */
@Module(
    subcomponents = OttBindingModule_ProvideOttHomeViewFragment.OttHomeViewFragmentSubcomponent.class
)
public abstract class OttBindingModule_ProvideOttHomeViewFragment {
  /**
   * Private because the module is never instantiated; it only declares abstract bindings.
   */
  private OttBindingModule_ProvideOttHomeViewFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OttHomeViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OttHomeViewFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with PerFragment live once per injected fragment instance.
   */
  @PerFragment
  @Subcomponent
  public interface OttHomeViewFragmentSubcomponent extends AndroidInjector<OttHomeViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OttHomeViewFragment> {
    }
  }
}
