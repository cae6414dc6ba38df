/*
 * Registers an injector for EventsFragment in the PerFragment scope and adds EventsViewModel to
 * the multibound ViewModel map under its class key, so a factory reading that map can build it
 * with its injected use cases.
 */
package com.dalnenia.nunchee.fx.events.di

import androidx.lifecycle.ViewModel

import com.dalnenia.nunchee.fx.core.di.modules.ViewModelKey
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment
import com.dalnenia.nunchee.fx.events.EventsViewModel
import com.dalnenia.nunchee.fx.events.Fragments.EventsFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Dagger bindings for the events fragment and its view model.
 */
@Module
abstract class EventsBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideEventsFragment() : EventsFragment

    /*
     ViewModel binding
     */
    @Binds
    @IntoMap
    @ViewModelKey(EventsViewModel::class)
    abstract fun bindEventsViewModel(eventsViewModel: EventsViewModel): ViewModel


}
