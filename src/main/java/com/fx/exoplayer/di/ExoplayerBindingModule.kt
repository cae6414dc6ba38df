/*
 * Dagger module that generates per-fragment-scoped Android injectors for the four player
 * fragments. It also adds ContinuousWatchingManager to the ViewModel multibinding map, keyed by
 * its class, so that a map-backed factory can create it.
 */
package com.fx.exoplayer.di

import androidx.lifecycle.ViewModel

import com.fx.exoplayer.Fragments.ExoVideoPlayerFragment
import com.fx.exoplayer.Fragments.FXExoplayerComponentFragment
import com.fx.exoplayer.Fragments.FXExoplayerFragment
import com.fx.exoplayer.Fragments.YouboraExoplayerFragment
import com.fx.exoplayer.manager.ContinuousWatchingManager
import com.dalnenia.nunchee.fx.core.di.modules.ViewModelKey
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ExoplayerBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideExoVideoPlayerFragment(): ExoVideoPlayerFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideFXExoplayerFragment(): FXExoplayerFragment


    @ContributesAndroidInjector()
    @PerFragment
    abstract fun provideFXExoplayerComponentFragment(): FXExoplayerComponentFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideYouboraExoplayerFragment(): YouboraExoplayerFragment

    /**
     * Dagger must be able to construct ContinuousWatchingManager elsewhere in the graph; this
     * entry only exposes it as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContinuousWatchingManager::class)
    abstract fun bindContinuousWatchingManager(continuousWatchingManager: ContinuousWatchingManager): ViewModel
}
