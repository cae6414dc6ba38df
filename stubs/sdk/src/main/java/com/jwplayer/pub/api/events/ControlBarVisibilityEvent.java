// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api.events;

public class ControlBarVisibilityEvent {
    private final boolean visible;
    public ControlBarVisibilityEvent(boolean visible) { this.visible = visible; }
    public boolean isVisible() { return visible; }
}
