/*
 * Each @ContributesAndroidInjector method gives a PerFragment subcomponent whose injector factory
 * is keyed by the fragment class it returns, as the JWPlayer binding modules spell out. Injecting
 * ValsaFenFragment, ValsaFenComponentFragment, YouboraValsaFenFragment or TheoVideoPlayerFragment
 * therefore finds its own injector.
 */
package com.dalnenia.nunchee.valsafen.di

import androidx.lifecycle.ViewModel

import com.dalnenia.nunchee.fx.core.di.modules.ViewModelKey
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment
import com.dalnenia.nunchee.valsafen.Components.ValsaFenComponentFragment
import com.dalnenia.nunchee.valsafen.view.TheoContinuousWatchingManager
import com.dalnenia.nunchee.valsafen.view.TheoVideoPlayerFragment
import com.dalnenia.nunchee.valsafen.view.ValsaFenFragment
import com.dalnenia.nunchee.valsafen.view.YouboraValsaFenFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Dagger module that creates a fragment-scoped injector for each ValsaFen player fragment and adds
 * TheoContinuousWatchingManager to the ViewModel map.
 */
@Module
abstract class ValsaFenBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideValsaFenTestFragment(): ValsaFenFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideValsaFenComponentFragment(): ValsaFenComponentFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideYouboraValsaFenFragment(): YouboraValsaFenFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideTheoVideoPlayerFragment(): TheoVideoPlayerFragment

    /**
     * Puts the manager in the ViewModel map under its own class, which is the class
     * ValsaFenFragment asks its ViewModelProvider for.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TheoContinuousWatchingManager::class)
    abstract fun bindTheoContinuousWatchingManager(continuousWatchingManager: TheoContinuousWatchingManager): ViewModel
}
