// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api.media.ads;

public class AdBreak {
    public final String offset, tag;

    AdBreak(String offset, String tag) { this.offset = offset; this.tag = tag; }

    public static class Builder {
        private String offset, tag;

        public Builder offset(String offset) { this.offset = offset; return this; }
        public Builder tag(String tag) { this.tag = tag; return this; }
        public AdBreak build() { return new AdBreak(offset, tag); }
    }
}
