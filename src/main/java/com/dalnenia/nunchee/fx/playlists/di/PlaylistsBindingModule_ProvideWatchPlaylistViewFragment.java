/*
 * Supplies the Dagger injector for WatchPlaylistViewFragment. A subcomponent factory goes into the
 * multibound map keyed by fragment class, and Dagger's Android support reads that map when the
 * fragment asks to be injected. The factory creates a new subcomponent for each injection, and
 * PerFragment-scoped bindings are shared only inside it.
 */
package com.dalnenia.nunchee.fx.playlists.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.WatchPlaylistViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PlaylistsBindingModule_ProvideWatchPlaylistViewFragment.WatchPlaylistViewFragmentSubcomponent.class
)
public abstract class PlaylistsBindingModule_ProvideWatchPlaylistViewFragment {
  /**
   * Private because Dagger uses only the abstract binding and never creates the module.
   */
  private PlaylistsBindingModule_ProvideWatchPlaylistViewFragment() {
  }

  /**
   * Adds the map entry; a second entry with the same class key in one graph makes Dagger fail.
   */
  @Binds
  @IntoMap
  @ClassKey(WatchPlaylistViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WatchPlaylistViewFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface WatchPlaylistViewFragmentSubcomponent extends AndroidInjector<WatchPlaylistViewFragment> {
    /**
     * create, inherited from AndroidInjector.Factory, takes the fragment and returns the injector
     * that fills it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WatchPlaylistViewFragment> {
    }
  }
}
