/*
 * Registers the splash activity with Dagger's Android injection. The map entry keyed by
 * liga1playSplashActivity.class binds the subcomponent's factory, so injecting that activity
 * builds a PerActivity-scoped subcomponent for it.
 */
package com.dalnenia.nunchee.android.liga1play;

import com.dalnenia.nunchee.fx.core.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent.class
)
public abstract class LocalBindings_ProvideSplashActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private LocalBindings_ProvideSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(liga1playSplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      liga1playSplashActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface liga1playSplashActivitySubcomponent
      extends AndroidInjector<liga1playSplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<liga1playSplashActivity> {}
  }
}
