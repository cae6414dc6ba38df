// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api.media.captions;

public class Caption {
    public final String file, label;

    Caption(String file, String label) { this.file = file; this.label = label; }

    public static class Builder {
        private String file, label;

        public Builder file(String file) { this.file = file; return this; }
        public Builder label(String label) { this.label = label; return this; }
        public Caption build() { return new Caption(file, label); }
    }
}
