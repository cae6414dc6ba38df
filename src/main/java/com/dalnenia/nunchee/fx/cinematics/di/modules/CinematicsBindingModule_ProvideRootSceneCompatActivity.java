/*
 * Registers a Dagger subcomponent that injects RootSceneCompatActivity. Its factory is bound into
 * a map keyed by the activity class, so a lookup by that class yields the factory that creates the
 * activity's injector.
 */
package com.dalnenia.nunchee.fx.cinematics.di.modules;

import com.dalnenia.nunchee.fx.cinematics.RootSceneCompatActivity;
import com.dalnenia.nunchee.fx.core.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    CinematicsBindingModule_ProvideRootSceneCompatActivity.RootSceneCompatActivitySubcomponent.class)
public abstract class CinematicsBindingModule_ProvideRootSceneCompatActivity {

  private CinematicsBindingModule_ProvideRootSceneCompatActivity() {
  }

  @ClassKey(RootSceneCompatActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RootSceneCompatActivitySubcomponent.Factory builder);

  /**
   * The scope is PerActivity rather than PerFragment, so bindings with this scope are shared
   * within one activity's subcomponent instance.
   */
  @PerActivity
  @Subcomponent
  public interface RootSceneCompatActivitySubcomponent extends
      AndroidInjector<RootSceneCompatActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RootSceneCompatActivity> {
    }
  }
}
