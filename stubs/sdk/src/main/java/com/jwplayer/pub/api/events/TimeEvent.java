// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api.events;

public class TimeEvent {
    private final double position, duration;
    public TimeEvent(double position, double duration) { this.position = position; this.duration = duration; }
    public double getPosition() { return position; }
    public double getDuration() { return duration; }
}
