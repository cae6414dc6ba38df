/*
 * Registers YouboraJwPlayerFragment for injection: the module declares a subcomponent, and its
 * factory is bound into the map of injector factories keyed by the fragment's class, so injecting
 * a fragment builds a subcomponent for it.
 */
package com.dalnenia.nunchee.jwplayer.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.jwplayer.view.YouboraJwPlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = JWPlayerBindingModule_ProvideYouboraJWPlayerFragment.YouboraJwPlayerFragmentSubcomponent.class
)
public abstract class JWPlayerBindingModule_ProvideYouboraJWPlayerFragment {
  /**
   * The abstract module only holds declarations and is never instantiated.
   */
  private JWPlayerBindingModule_ProvideYouboraJWPlayerFragment() {}

  /**
   * Adds this subcomponent's factory to the map under YouboraJwPlayerFragment's class, so injecting
   * that fragment looks the factory up to build its injector.
   */
  @Binds
  @IntoMap
  @ClassKey(YouboraJwPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YouboraJwPlayerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface YouboraJwPlayerFragmentSubcomponent extends AndroidInjector<YouboraJwPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YouboraJwPlayerFragment> {}
  }
}
