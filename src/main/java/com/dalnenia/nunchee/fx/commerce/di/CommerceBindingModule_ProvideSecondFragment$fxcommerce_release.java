package com.dalnenia.nunchee.fx.commerce.di;

import com.dalnenia.nunchee.fx.commerce.fragments.SecondFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent.class)
public abstract class CommerceBindingModule_ProvideSecondFragment$fxcommerce_release {
  private CommerceBindingModule_ProvideSecondFragment$fxcommerce_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(SecondFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecondFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface SecondFragmentSubcomponent extends AndroidInjector<SecondFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecondFragment> {
    }
  }
}
