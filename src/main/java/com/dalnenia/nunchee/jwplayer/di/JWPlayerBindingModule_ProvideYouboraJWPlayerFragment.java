package com.dalnenia.nunchee.jwplayer.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.jwplayer.view.YouboraJwPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from JWPlayerBindingModule.provideYouboraJWPlayerFragment: binds the YouboraJwPlayerFragment injector factory by class key.
 */
@dagger.Module(subcomponents = JWPlayerBindingModule_ProvideYouboraJWPlayerFragment.YouboraJwPlayerFragmentSubcomponent.class)
public abstract class JWPlayerBindingModule_ProvideYouboraJWPlayerFragment {
  private JWPlayerBindingModule_ProvideYouboraJWPlayerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(YouboraJwPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YouboraJwPlayerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface YouboraJwPlayerFragmentSubcomponent extends AndroidInjector<YouboraJwPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YouboraJwPlayerFragment> {
    }
  }
}
