// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api.media.playlists;

import com.jwplayer.pub.api.media.captions.Caption;

import java.util.List;

public class PlaylistItem {
    public final String file, mediaId;
    public final List<Caption> tracks;

    PlaylistItem(Builder b) { file = b.file; mediaId = b.mediaId; tracks = b.tracks; }

    public static class Builder {
        String file, mediaId;
        List<Caption> tracks;

        public Builder file(String file) { this.file = file; return this; }
        public Builder mediaId(String mediaId) { this.mediaId = mediaId; return this; }
        public Builder tracks(List<Caption> tracks) { this.tracks = tracks; return this; }
        public PlaylistItem build() { return new PlaylistItem(this); }
    }
}
