// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api;

import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

/** Adds and removes the player's event listeners. */
public class JWPlayerCompat {
    private final JWPlayer player;

    public JWPlayerCompat(JWPlayer player) { this.player = player; }

    public void addOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener l) { player.firstFrameListeners.add(l); }
    public void removeOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener l) { player.firstFrameListeners.remove(l); }
    public void addOnTimeListener(VideoPlayerEvents.OnTimeListener l) { player.timeListeners.add(l); }
    public void removeOnTimeListener(VideoPlayerEvents.OnTimeListener l) { player.timeListeners.remove(l); }
    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener l) { player.playListeners.add(l); }
    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener l) { player.pauseListeners.add(l); }
    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener l) { player.errorListeners.add(l); }
    public void removeOnErrorListener(VideoPlayerEvents.OnErrorListener l) { player.errorListeners.remove(l); }
    public void addOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener l) { player.fullscreenListeners.add(l); }
    public void removeOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener l) { player.fullscreenListeners.remove(l); }
    public void addOnControlBarVisibilityListener(VideoPlayerEvents.OnControlBarVisibilityListener l) { player.controlBarVisibilityListeners.add(l); }
}
