/*
 * Provides one singleton ReminderContract built from a new ReminderUtil, and pulls in the bindings
 * for the events fragment and its view model.
 */
package com.dalnenia.nunchee.fx.events.di

import com.dalnenia.nunchee.fx.events.ReminderContract
import com.dalnenia.nunchee.fx.events.ReminderContractImpl
import com.dalnenia.nunchee.fx.events.ReminderUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [EventsBindingModule::class])
class DIEventsModule {

    @Singleton
    @Provides
    fun provideReminderContract(): ReminderContract {
        return ReminderContractImpl(ReminderUtil())
    }
}
