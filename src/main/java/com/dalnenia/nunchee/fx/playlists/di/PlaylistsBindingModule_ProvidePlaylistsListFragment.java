/*
 * Declares the Dagger subcomponent that injects PlaylistListFragment and places its factory in the
 * class-keyed map that Dagger's Android support reads. Injecting that fragment looks up this
 * entry, builds a new subcomponent from the factory, and injects the fragment's members. Objects
 * scoped PerFragment live as long as that subcomponent.
 */
package com.dalnenia.nunchee.fx.playlists.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PlaylistsBindingModule_ProvidePlaylistsListFragment.PlaylistListFragmentSubcomponent.class
)
public abstract class PlaylistsBindingModule_ProvidePlaylistsListFragment {
  /**
   * Private because the module holds only an abstract binding and never needs an instance.
   */
  private PlaylistsBindingModule_ProvidePlaylistsListFragment() {
  }

  /**
   * The ClassKey must be the fragment's class, since the lookup at injection time uses that class.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaylistListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaylistListFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface PlaylistListFragmentSubcomponent extends AndroidInjector<PlaylistListFragment> {
    /**
     * No members of its own; create is inherited and takes the fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaylistListFragment> {
    }
  }
}
