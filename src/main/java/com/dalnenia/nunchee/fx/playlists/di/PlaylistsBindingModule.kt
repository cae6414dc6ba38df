/*
 * Adds the playlist view models to Dagger's multibound ViewModel map and generates injectors for
 * the four playlist fragments. Each @Binds method maps a concrete view model to ViewModel under
 * its class key. Each @ContributesAndroidInjector method generates a fragment subcomponent in the
 * @PerFragment scope.
 */
package com.dalnenia.nunchee.fx.playlists.di

import androidx.lifecycle.ViewModel
import com.dalnenia.nunchee.fx.core.di.modules.ViewModelKey
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistDetailFragment
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistListFragment
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistSelectorFragment
import com.dalnenia.nunchee.fx.playlists.fragment.WatchPlaylistViewFragment
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistDetailViewModel
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistListViewModel
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistSelectorViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PlaylistsBindingModule {
    @ViewModelKey(PlaylistListViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPlaylistViewModel(viewModel: PlaylistListViewModel): ViewModel

    @ViewModelKey(PlaylistDetailViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPlaylistDetailModel(viewModel: PlaylistDetailViewModel): ViewModel

    @ViewModelKey(PlaylistSelectorViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPlaylistSelectorModel(viewModel: PlaylistSelectorViewModel): ViewModel

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun providePlaylistsListFragment(): PlaylistListFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun providePlaylistsDetailFragment(): PlaylistDetailFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun providePlaylistSelectorFragment(): PlaylistSelectorFragment


    /**
     * WatchPlaylistViewFragment gets an injector here but no view model entry in the map.
     */
    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideWatchPlaylistViewFragment(): WatchPlaylistViewFragment
}
