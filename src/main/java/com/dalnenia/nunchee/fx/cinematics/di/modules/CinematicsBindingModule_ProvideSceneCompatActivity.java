package com.dalnenia.nunchee.fx.cinematics.di.modules;

import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity;
import com.dalnenia.nunchee.fx.core.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent below so the factory bound in this module has a parent graph to be
 * created from.
 */
@dagger.Module(subcomponents =
    CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent.class)
public abstract class CinematicsBindingModule_ProvideSceneCompatActivity {

  private CinematicsBindingModule_ProvideSceneCompatActivity() {
  }

  /**
   * Keyed by the activity class; injecting a SceneCompatActivity looks up this factory, and a
   * duplicate key fails the graph.
   */
  @ClassKey(SceneCompatActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SceneCompatActivitySubcomponent.Factory builder);

  /**
   * PerActivity objects live as long as one subcomponent instance.
   */
  @PerActivity
  @Subcomponent
  public interface SceneCompatActivitySubcomponent extends
      AndroidInjector<SceneCompatActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SceneCompatActivity> {
    }
  }
}
