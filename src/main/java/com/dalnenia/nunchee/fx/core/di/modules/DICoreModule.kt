/*
 * Root core module that pulls in the HTTP, API, local source, repository, utility, service and
 * binding modules, and adds the Rx scheduler.
 */
package com.dalnenia.nunchee.fx.core.di.modules

import com.dalnenia.nunchee.fx.core.reactive.DefaultRxScheduler
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler

import dagger.Module
import dagger.Provides

@Module(includes = [HttpModule::class, APIModule::class, LocalSourceModule::class, RepositoryModule::class,
    CoreUtilsModule::class, CoreServiceModule::class, CoreBindingModule::class])
class DICoreModule {

    /**
     * Returns the DefaultRxScheduler object reference itself, so every consumer shares it even
     * though the binding is unscoped.
     */
    @Provides
    fun provideScheduler(): RxScheduler = DefaultRxScheduler

}
