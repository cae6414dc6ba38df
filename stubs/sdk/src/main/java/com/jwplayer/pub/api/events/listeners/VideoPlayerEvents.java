// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.*;

public interface VideoPlayerEvents {
    interface OnFirstFrameListener { void onFirstFrame(FirstFrameEvent event); }
    interface OnTimeListener { void onTime(TimeEvent event); }
    interface OnPlayListener { void onPlay(PlayEvent event); }
    interface OnPauseListener { void onPause(PauseEvent event); }
    interface OnErrorListener { void onError(ErrorEvent event); }
    interface OnFullscreenListener { void onFullscreen(FullscreenEvent event); }
    interface OnControlBarVisibilityListener { void onControlBarVisibilityChanged(ControlBarVisibilityEvent event); }
}
