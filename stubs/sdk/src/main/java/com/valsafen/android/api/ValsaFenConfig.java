// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the app calls; it decodes no media.
package com.valsafen.android.api;

public class ValsaFenConfig {
    ValsaFenConfig() {}

    /** The live-channel settings; null when the player has none. */
    public com.valsafen.android.api.theolive.THEOLiveConfig getTheoLiveConfiguration() { return null; }

    public static class Builder {
        public ValsaFenConfig build() { return new ValsaFenConfig(); }
    }
}
