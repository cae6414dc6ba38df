/*
 * Dagger module that adds a per-activity injector for the splash activity to the application's
 * object graph.
 */
package com.dalnenia.nunchee.android.liga1play

import com.dalnenia.nunchee.fx.core.di.scopes.PerActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the app's own screens.
 */
@Module
abstract class LocalBindings {

    @PerActivity
    @ContributesAndroidInjector
    abstract fun provideSplashActivity(): liga1playSplashActivity
}
