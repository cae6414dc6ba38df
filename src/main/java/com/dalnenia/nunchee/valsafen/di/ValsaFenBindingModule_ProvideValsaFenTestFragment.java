package com.dalnenia.nunchee.valsafen.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.valsafen.view.ValsaFenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Despite the module's name, the class key and the subcomponent are both for ValsaFenFragment.
 */
@Module(subcomponents = ValsaFenBindingModule_ProvideValsaFenTestFragment.ValsaFenFragmentSubcomponent.class)
public abstract class ValsaFenBindingModule_ProvideValsaFenTestFragment {
  private ValsaFenBindingModule_ProvideValsaFenTestFragment() {}

  /**
   * The injector map is looked up by the fragment's own class. A subclass such as
   * YouboraValsaFenFragment therefore needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ValsaFenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ValsaFenFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ValsaFenFragmentSubcomponent extends AndroidInjector<ValsaFenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValsaFenFragment> {}
  }
}
