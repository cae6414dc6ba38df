// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api.configuration.ads;

import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.List;

public class VastAdvertisingConfig {
    public final List<AdBreak> schedule;

    VastAdvertisingConfig(List<AdBreak> schedule) { this.schedule = schedule; }

    public static class Builder {
        private List<AdBreak> schedule;

        public Builder schedule(List<AdBreak> schedule) { this.schedule = schedule; return this; }
        public VastAdvertisingConfig build() { return new VastAdvertisingConfig(schedule); }
    }
}
