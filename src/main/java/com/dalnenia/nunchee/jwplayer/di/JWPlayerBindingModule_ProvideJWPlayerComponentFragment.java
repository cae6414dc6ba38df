package com.dalnenia.nunchee.jwplayer.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.jwplayer.Components.JWPlayerComponentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from JWPlayerBindingModule.provideJWPlayerComponentFragment: binds the JWPlayerComponentFragment injector factory by class key.
 */
@dagger.Module(subcomponents = JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent.class)
public abstract class JWPlayerBindingModule_ProvideJWPlayerComponentFragment {
  private JWPlayerBindingModule_ProvideJWPlayerComponentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(JWPlayerComponentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JWPlayerComponentFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface JWPlayerComponentFragmentSubcomponent extends AndroidInjector<JWPlayerComponentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JWPlayerComponentFragment> {
    }
  }
}
