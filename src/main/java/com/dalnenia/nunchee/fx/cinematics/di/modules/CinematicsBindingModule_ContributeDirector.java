/*
 * Registers, in Dagger's class-keyed map of injector factories, the factory of a subcomponent that
 * injects Director, so dagger.android can look that factory up by Director's class when the
 * service asks to be injected.
 */
package com.dalnenia.nunchee.fx.cinematics.di.modules;

import com.dalnenia.nunchee.fx.cinematics.Director;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CinematicsBindingModule.contributeDirector (unscoped): binds the Director service injector factory by class key.
 */
@dagger.Module(subcomponents = CinematicsBindingModule_ContributeDirector.DirectorSubcomponent.class)
public abstract class CinematicsBindingModule_ContributeDirector {
  private CinematicsBindingModule_ContributeDirector() {
  }

  @Binds
  @IntoMap
  @ClassKey(Director.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DirectorSubcomponent.Factory builder);

  @Subcomponent
  public interface DirectorSubcomponent extends AndroidInjector<Director> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Director> {
    }
  }
}
