/*
 * Ties LoginSecondFragment to a subcomponent whose factory is put into the injector map under the
 * fragment's class.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginSecondFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideLoginSecondFragment: binds the LoginSecondFragment injector factory by class key.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideLoginSecondFragment {
  private CoreBindingModule_ProvideLoginSecondFragment() {
  }

  /**
   * The key is the exact class; a subclass is not found through this entry, and a duplicate key
   * for LoginSecondFragment stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginSecondFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginSecondFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface LoginSecondFragmentSubcomponent extends AndroidInjector<LoginSecondFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginSecondFragment> {
    }
  }
}
