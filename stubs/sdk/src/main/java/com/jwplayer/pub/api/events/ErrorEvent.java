// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api.events;

public class ErrorEvent {
    private final Exception exception;
    public ErrorEvent(Exception exception) { this.exception = exception; }
    public Exception getException() { return exception; }
    public String getMessage() { return exception.getMessage(); }
}
