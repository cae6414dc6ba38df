/*
 * Dagger module that declares a subcomponent for EventsFragment and puts that subcomponent's
 * injector factory into the map keyed by fragment class, where dagger.android looks it up when the
 * fragment asks to be injected.
 */
package com.dalnenia.nunchee.fx.events.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.events.Fragments.EventsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from EventsBindingModule.provideEventsFragment: binds the EventsFragment injector factory by class key.
 */
@dagger.Module(subcomponents = EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent.class)
public abstract class EventsBindingModule_ProvideEventsFragment {
  private EventsBindingModule_ProvideEventsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EventsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventsFragmentSubcomponent.Factory builder);

  /**
   * Scoped PerFragment, so bindings with that scope exist once per injected fragment.
   */
  @PerFragment
  @Subcomponent
  public interface EventsFragmentSubcomponent extends AndroidInjector<EventsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventsFragment> {
    }
  }
}
