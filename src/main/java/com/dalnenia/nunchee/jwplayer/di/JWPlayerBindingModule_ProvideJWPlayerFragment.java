package com.dalnenia.nunchee.jwplayer.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent.class
)
public abstract class JWPlayerBindingModule_ProvideJWPlayerFragment {
  private JWPlayerBindingModule_ProvideJWPlayerFragment() {}

  /**
   * Adds this subcomponent's factory to the map under JWPlayerFragment's class, so injecting
   * that fragment looks the factory up to build its injector.
   */
  @Binds
  @IntoMap
  @ClassKey(JWPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JWPlayerFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per injected fragment; PerFragment bindings live as long as that fragment
   * does.
   */
  @PerFragment
  @Subcomponent
  public interface JWPlayerFragmentSubcomponent extends AndroidInjector<JWPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JWPlayerFragment> {}
  }
}
