// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the app calls; it decodes no media.
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.event.EventType;

public final class PlayerEventTypes {
    private PlayerEventTypes() {}

    public static final EventType<PlayEvent> PLAY = new EventType<>("play");
    public static final EventType<PauseEvent> PAUSE = new EventType<>("pause");
    public static final EventType<FirstPlayingEvent> FIRSTPLAYING = new EventType<>("firstplaying");
    public static final EventType<TimeUpdateEvent> TIMEUPDATE = new EventType<>("timeupdate");
    public static final EventType<ErrorEvent> ERROR = new EventType<>("error");
}
