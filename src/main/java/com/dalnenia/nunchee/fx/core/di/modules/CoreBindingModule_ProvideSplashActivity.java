/*
 * Makes FXNuncheeSplashActivity injectable: its subcomponent factory enters the injector map under
 * the activity's class.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.di.scopes.PerActivity;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeSplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideSplashActivity: binds the FXNuncheeSplashActivity injector factory by class key.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideSplashActivity.FXNuncheeSplashActivitySubcomponent.class)
public abstract class CoreBindingModule_ProvideSplashActivity {
  private CoreBindingModule_ProvideSplashActivity() {
  }

  /**
   * Lookup is by exact runtime class, so a subclass of the splash activity is not served by this
   * entry; a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FXNuncheeSplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FXNuncheeSplashActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface FXNuncheeSplashActivitySubcomponent extends AndroidInjector<FXNuncheeSplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FXNuncheeSplashActivity> {
    }
  }
}
