/*
 * Registers the factory of a subcomponent that injects TheoVideoPlayerFragment, under that
 * fragment's class key. dagger.android looks this map up by the fragment's exact runtime class.
 * Each subcomponent it creates holds its own @PerFragment instances.
 */
package com.dalnenia.nunchee.valsafen.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.valsafen.view.TheoVideoPlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ValsaFenBindingModule_ProvideTheoVideoPlayerFragment.TheoVideoPlayerFragmentSubcomponent.class)
public abstract class ValsaFenBindingModule_ProvideTheoVideoPlayerFragment {
  private ValsaFenBindingModule_ProvideTheoVideoPlayerFragment() {}

  /**
   * The Factory parameter becomes this map entry's value, and no code runs here.
   */
  @Binds
  @IntoMap
  @ClassKey(TheoVideoPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TheoVideoPlayerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TheoVideoPlayerFragmentSubcomponent extends AndroidInjector<TheoVideoPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TheoVideoPlayerFragment> {}
  }
}
