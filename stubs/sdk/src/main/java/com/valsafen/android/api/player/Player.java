// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the app calls; it decodes no media.
package com.valsafen.android.api.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.source.SourceDescription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the source and the listeners; play and pause report their events. */
public class Player {
    private final Map<EventType<?>, List<EventListener<?>>> listeners = new HashMap<>();
    private SourceDescription source;
    private boolean paused = true;
    private boolean autoplay;
    private double currentTime;

    public SourceDescription getSource() { return source; }

    public void setSource(SourceDescription source) {
        this.source = source;
        paused = true;
        currentTime = 0;
        if (autoplay && source != null) play();
    }

    public boolean isAutoplay() { return autoplay; }
    public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
    public boolean isPaused() { return paused; }
    public double getCurrentTime() { return currentTime; }
    /** NaN while no media is loaded. */
    public double getDuration() { return Double.NaN; }

    public void play() {
        if (source == null || !paused) return;
        paused = false;
        dispatchEvent(PlayerEventTypes.PLAY, new PlayEvent());
    }

    public void pause() {
        if (paused) return;
        paused = true;
        dispatchEvent(PlayerEventTypes.PAUSE, new PauseEvent());
    }

    public <E extends Event> void addEventListener(EventType<E> type, EventListener<E> listener) {
        List<EventListener<?>> list = listeners.get(type);
        if (list == null) listeners.put(type, list = new ArrayList<>());
        list.add(listener);
    }

    public <E extends Event> void removeEventListener(EventType<E> type, EventListener<E> listener) {
        List<EventListener<?>> list = listeners.get(type);
        if (list != null) list.remove(listener);
    }

    /** Hands an event to the listeners of its type, as the engine does while it plays. */
    @SuppressWarnings("unchecked")
    public <E extends Event> void dispatchEvent(EventType<E> type, E event) {
        List<EventListener<?>> list = listeners.get(type);
        if (list == null) return;
        for (EventListener<?> l : new ArrayList<>(list)) ((EventListener<E>) l).handleEvent(event);
    }

    public void destroy() {
        listeners.clear();
        source = null;
        paused = true;
    }
}
