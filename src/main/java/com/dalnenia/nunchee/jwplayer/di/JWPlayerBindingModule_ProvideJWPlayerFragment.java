package com.dalnenia.nunchee.jwplayer.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from JWPlayerBindingModule.provideJWPlayerFragment: binds the JWPlayerFragment injector factory by class key.
 */
@dagger.Module(subcomponents = JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent.class)
public abstract class JWPlayerBindingModule_ProvideJWPlayerFragment {
  private JWPlayerBindingModule_ProvideJWPlayerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(JWPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JWPlayerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface JWPlayerFragmentSubcomponent extends AndroidInjector<JWPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JWPlayerFragment> {
    }
  }
}
