// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api;

import android.os.Handler;
import android.os.Looper;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.license.LicenseUtil;

import java.util.ArrayList;
import java.util.List;

/** The player of one JWPlayerView. It plays nothing here: setup without a licence the licence check accepts reports an error. */
public class JWPlayer {
    final List<VideoPlayerEvents.OnFirstFrameListener> firstFrameListeners = new ArrayList<>();
    final List<VideoPlayerEvents.OnTimeListener> timeListeners = new ArrayList<>();
    final List<VideoPlayerEvents.OnPlayListener> playListeners = new ArrayList<>();
    final List<VideoPlayerEvents.OnPauseListener> pauseListeners = new ArrayList<>();
    final List<VideoPlayerEvents.OnErrorListener> errorListeners = new ArrayList<>();
    final List<VideoPlayerEvents.OnFullscreenListener> fullscreenListeners = new ArrayList<>();
    final List<VideoPlayerEvents.OnControlBarVisibilityListener> controlBarVisibilityListeners = new ArrayList<>();
    private PlayerConfig config;
    private boolean licensed;
    private boolean fullscreen;

    public void setup(PlayerConfig config) {
        this.config = config;
        licensed = LicenseUtil.isValid();
        if (!licensed) {
            new Handler(Looper.getMainLooper()).post(() -> {
                ErrorEvent event = new ErrorEvent(new IllegalStateException("Invalid license key"));
                for (VideoPlayerEvents.OnErrorListener l : new ArrayList<>(errorListeners)) l.onError(event);
            });
        }
    }

    public PlayerConfig getConfig() { return config; }

    public void play() {
        if (!licensed) return;
        for (VideoPlayerEvents.OnPlayListener l : new ArrayList<>(playListeners)) l.onPlay(null);
    }

    /**
     * Always 0.0 here, unlike the JW Player SDK, which gives the current item's duration in
     * seconds.
     */
    public double getDuration() { return 0.0; }

    public boolean getFullscreen() { return fullscreen; }

    /**
     * allowRotation is ignored here, while the JW Player SDK uses it to let the screen rotate to
     * landscape in fullscreen.
     */
    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        if (this.fullscreen == fullscreen) return;
        this.fullscreen = fullscreen;
        FullscreenEvent event = new FullscreenEvent(fullscreen);
        for (VideoPlayerEvents.OnFullscreenListener l : new ArrayList<>(fullscreenListeners)) l.onFullscreen(event);
    }
}
