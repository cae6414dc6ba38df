/*
 * Registers, for Dagger's Android injection, a subcomponent factory for PlaylistSelectorFragment
 * in a multibound map keyed by the fragment's class. When that fragment is injected, the factory
 * is looked up by its class and creates a subcomponent that fills the fragment's injected members.
 * Bindings scoped with PerFragment are shared only within that one subcomponent.
 */
package com.dalnenia.nunchee.fx.playlists.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistSelectorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PlaylistsBindingModule_ProvidePlaylistSelectorFragment.PlaylistSelectorFragmentSubcomponent.class
)
public abstract class PlaylistsBindingModule_ProvidePlaylistSelectorFragment {
  /**
   * Private because Dagger only reads the abstract binding and never creates the module.
   */
  private PlaylistsBindingModule_ProvidePlaylistSelectorFragment() {
  }

  /**
   * Dagger rejects a graph holding two map entries under the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaylistSelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaylistSelectorFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface PlaylistSelectorFragmentSubcomponent extends AndroidInjector<PlaylistSelectorFragment> {
    /**
     * Declares no methods; create comes from AndroidInjector.Factory and takes the fragment being
     * injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaylistSelectorFragment> {
    }
  }
}
