/*
 * Declares a dagger.android subcomponent that injects ExoVideoPlayerFragment under the PerFragment
 * scope. The @Binds method puts the subcomponent's factory into a multibound map keyed by the
 * fragment class, and an injector looks up the factory there by the fragment's runtime class.
 */
package com.fx.exoplayer.di;

import com.fx.exoplayer.Fragments.ExoVideoPlayerFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent.class)
public abstract class ExoplayerBindingModule_ProvideExoVideoPlayerFragment {
  /**
   * The private constructor blocks instantiation, since Dagger only reads the annotations.
   */
  private ExoplayerBindingModule_ProvideExoVideoPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ExoVideoPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExoVideoPlayerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ExoVideoPlayerFragmentSubcomponent extends AndroidInjector<ExoVideoPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExoVideoPlayerFragment> {}
  }
}
