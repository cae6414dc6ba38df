/*
 * Adds ValsaFenComponentFragment's injector factory to the class-keyed map of AndroidInjector
 * factories, so that fragment can be injected through dagger.android.
 */
package com.dalnenia.nunchee.valsafen.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.valsafen.Components.ValsaFenComponentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ValsaFenComponentFragment. The private constructor
 * stops anyone from instantiating this module.
 */
@Module(subcomponents = ValsaFenBindingModule_ProvideValsaFenComponentFragment.ValsaFenComponentFragmentSubcomponent.class)
public abstract class ValsaFenBindingModule_ProvideValsaFenComponentFragment {
  private ValsaFenBindingModule_ProvideValsaFenComponentFragment() {}

  /**
   * Only the exact class matches this key, so a subclass of ValsaFenComponentFragment would need
   * its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ValsaFenComponentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ValsaFenComponentFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ValsaFenComponentFragmentSubcomponent extends AndroidInjector<ValsaFenComponentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValsaFenComponentFragment> {}
  }
}
