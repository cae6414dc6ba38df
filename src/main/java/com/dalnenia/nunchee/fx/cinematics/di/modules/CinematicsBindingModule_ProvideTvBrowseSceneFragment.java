/*
 * Registers a PerFragment-scoped Dagger subcomponent that injects TvBrowseSceneFragment. Its
 * factory is placed in a map keyed by that fragment class, so a lookup by the class returns the
 * factory for its injector.
 */
package com.dalnenia.nunchee.fx.cinematics.di.modules;

import com.dalnenia.nunchee.fx.cinematics.tv.scene.TvBrowseSceneFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    CinematicsBindingModule_ProvideTvBrowseSceneFragment.TvBrowseSceneFragmentSubcomponent.class)
public abstract class CinematicsBindingModule_ProvideTvBrowseSceneFragment {

  private CinematicsBindingModule_ProvideTvBrowseSceneFragment() {
  }

  @ClassKey(TvBrowseSceneFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TvBrowseSceneFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TvBrowseSceneFragmentSubcomponent extends
      AndroidInjector<TvBrowseSceneFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TvBrowseSceneFragment> {
    }
  }
}
