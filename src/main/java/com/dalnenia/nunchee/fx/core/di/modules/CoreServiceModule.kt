/*
 * Generates an unscoped Dagger injector subcomponent through which FXMessagingService instances
 * receive their dependencies.
 */
package com.dalnenia.nunchee.fx.core.di.modules

import com.dalnenia.nunchee.fx.core.Services.FXMessagingService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CoreServiceModule {
    @ContributesAndroidInjector
    abstract fun provideFXMessagingService(): FXMessagingService
}
