// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.UiGroup;

import java.util.EnumSet;
import java.util.Set;

public class UiConfig {
    public final Set<UiGroup> hidden;

    UiConfig(Set<UiGroup> hidden) { this.hidden = hidden; }

    public static class Builder {
        private final Set<UiGroup> hidden = EnumSet.noneOf(UiGroup.class);

        public Builder displayAllControls() { hidden.clear(); return this; }
        public Builder hide(UiGroup group) { hidden.add(group); return this; }
        public UiConfig build() { return new UiConfig(hidden); }
    }
}
