/*
 * Adds SceneCompatActivity's injector factory to the class-keyed multibinding map and declares the
 * subcomponent that performs the injection, so dagger.android finds the factory by the activity's
 * class when the activity is injected.
 */
package com.dalnenia.nunchee.fx.cinematics.di.modules;

import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity;
import com.dalnenia.nunchee.fx.core.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CinematicsBindingModule.provideSceneCompatActivity: binds the SceneCompatActivity injector factory by class key.
 */
@dagger.Module(subcomponents = CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent.class)
public abstract class CinematicsBindingModule_ProvideSceneCompatActivity {
  private CinematicsBindingModule_ProvideSceneCompatActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SceneCompatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SceneCompatActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent
  public interface SceneCompatActivitySubcomponent extends AndroidInjector<SceneCompatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SceneCompatActivity> {
    }
  }
}
