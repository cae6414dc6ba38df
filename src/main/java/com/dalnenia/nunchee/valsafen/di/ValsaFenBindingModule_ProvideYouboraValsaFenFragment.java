package com.dalnenia.nunchee.valsafen.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.valsafen.view.YouboraValsaFenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * YouboraValsaFenFragment is a subtype of ValsaFenFragment, but it is keyed on its own class.
 * It still needs this separate subcomponent.
 */
@Module(subcomponents = ValsaFenBindingModule_ProvideYouboraValsaFenFragment.YouboraValsaFenFragmentSubcomponent.class)
public abstract class ValsaFenBindingModule_ProvideYouboraValsaFenFragment {
  private ValsaFenBindingModule_ProvideYouboraValsaFenFragment() {}

  /**
   * Reusing the ValsaFenFragment key here would collide with that module's entry in the same
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(YouboraValsaFenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YouboraValsaFenFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface YouboraValsaFenFragmentSubcomponent extends AndroidInjector<YouboraValsaFenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YouboraValsaFenFragment> {}
  }
}
