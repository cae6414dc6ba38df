/*
 * Adds to the class-keyed injector map of Dagger's Android support an entry for
 * PlaylistDetailFragment, whose value is the factory of a PerFragment subcomponent. Injecting the
 * fragment finds this factory through the fragment's class, creates a subcomponent, and uses it to
 * set the fragment's injected members.
 */
package com.dalnenia.nunchee.fx.playlists.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PlaylistsBindingModule_ProvidePlaylistsDetailFragment.PlaylistDetailFragmentSubcomponent.class
)
public abstract class PlaylistsBindingModule_ProvidePlaylistsDetailFragment {
  /**
   * Private because the module is only read by Dagger and never created.
   */
  private PlaylistsBindingModule_ProvidePlaylistsDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlaylistDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaylistDetailFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface PlaylistDetailFragmentSubcomponent extends AndroidInjector<PlaylistDetailFragment> {
    /**
     * The inherited create method receives the fragment being injected and returns the injector
     * used on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaylistDetailFragment> {
    }
  }
}
