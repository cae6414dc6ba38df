/*
 * Registers the player fragments with Dagger's Android injection and adds one ViewModel to the
 * class-keyed ViewModel map. Each @ContributesAndroidInjector method makes Dagger generate a
 * subcomponent that injects that fragment type, and @PerFragment bindings live as long as that
 * subcomponent. The @Binds @IntoMap entry lets a map-based ViewModel factory build
 * ContinuousWatchingManager when asked for that class.
 */
package com.dalnenia.nunchee.jwplayer.di

import androidx.lifecycle.ViewModel

import com.dalnenia.nunchee.fx.core.di.modules.ViewModelKey
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment
import com.dalnenia.nunchee.jwplayer.Components.JWPlayerComponentFragment
import com.dalnenia.nunchee.jwplayer.view.ContinuousWatchingManager
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment
import com.dalnenia.nunchee.jwplayer.view.VideoPlayerFragment
import com.dalnenia.nunchee.jwplayer.view.YouboraJwPlayerFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class JWPlayerBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideJWPlayerFragment(): JWPlayerFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideJWPlayerComponentFragment(): JWPlayerComponentFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideYouboraJWPlayerFragment(): YouboraJwPlayerFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideVideoPlayerFragment(): VideoPlayerFragment

    /**
     * The map key is ContinuousWatchingManager itself, so lookups must use that class and not the
     * ViewModel type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContinuousWatchingManager::class)
    abstract fun bindJWPlayerViewModel(jwPlayerViewModel: ContinuousWatchingManager): ViewModel

}
