// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.configuration.ads.VastAdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

public class PlayerConfig {
    public final List<PlaylistItem> playlist;
    public final VastAdvertisingConfig advertisingConfig;
    public final boolean autostart;
    public final boolean mute;
    public final UiConfig uiConfig;

    PlayerConfig(Builder b) {
        playlist = b.playlist; advertisingConfig = b.advertisingConfig; autostart = b.autostart; mute = b.mute; uiConfig = b.uiConfig;
    }

    public static class Builder {
        List<PlaylistItem> playlist;
        VastAdvertisingConfig advertisingConfig;
        boolean autostart;
        boolean mute;
        UiConfig uiConfig;

        public Builder playlist(List<PlaylistItem> playlist) { this.playlist = playlist; return this; }
        public Builder advertisingConfig(VastAdvertisingConfig config) { this.advertisingConfig = config; return this; }
        public Builder autostart(boolean autostart) { this.autostart = autostart; return this; }
        public Builder mute(boolean mute) { this.mute = mute; return this; }
        public Builder uiConfig(UiConfig uiConfig) { this.uiConfig = uiConfig; return this; }
        public PlayerConfig build() { return new PlayerConfig(this); }
    }
}
