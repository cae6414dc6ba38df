/*
 * Registers one module tag with the base module and turns a matching tag into an EventsFragment.
 * It hands over the configuration, actor id, extras and finish trigger, but intentFilter is not
 * passed on.
 */
package com.dalnenia.nunchee.fx.events;

import androidx.fragment.app.Fragment;

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.events.Fragments.EventsFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The events screens the scenes can name: "EventsList", the paginated list of matches.
 */
public class EventsModule extends FXBaseCompatModule {

    private static final String EVENTS_LIST = "EventsList";

    public EventsModule() {
        super(new ArrayList<>(Arrays.asList(EVENTS_LIST)));
    }

    @Override
    public Fragment build(String moduleTag, FxBaseModuleConfiguration configuration, String actorId,
                          String serializedExtras, String intentFilter, String finishTrigger) {
        // The match ignores case, so "eventslist" also builds the list; any other tag gets null.
        if (EVENTS_LIST.equalsIgnoreCase(moduleTag)) {
            return EventsFragment.newInstance(configuration, actorId, serializedExtras, finishTrigger);
        }
        return null;
    }
}
