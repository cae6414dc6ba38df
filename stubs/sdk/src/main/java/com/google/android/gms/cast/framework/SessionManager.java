// Stand-in for the Google Cast framework (play-services-cast-framework needs Google Play services, not here): only the members the app calls.
package com.google.android.gms.cast.framework;

import com.google.android.gms.common.api.CommonStatusCodes;

import java.util.ArrayList;
import java.util.List;

/**
 * The cast session of the app's CastContext and the listeners told of it. No device is found, so no
 * session starts, unless a test's own call (connectTestDevice) stands for the user picking a cast
 * device on the cast button.
 */
public class SessionManager {
    private final List<SessionManagerListener<Session>> listeners = new ArrayList<>();
    private Session currentSession;
    private int castState = CastState.NO_DEVICES_AVAILABLE;
    private int sessions;

    SessionManager() {
    }

    public void addSessionManagerListener(SessionManagerListener<Session> listener) {
        if (listener == null) {
            throw new NullPointerException("SessionManagerListener can't be null");
        }
        listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.remove(listener);
    }

    /** Ends the current session, if any: its listeners hear it ending, then ended. */
    public void endCurrentSession(boolean stopCasting) {
        Session session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<Session> l : new ArrayList<>(listeners)) l.onSessionEnding(session);
        currentSession = null;
        castState = CastState.NOT_CONNECTED;
        for (SessionManagerListener<Session> l : new ArrayList<>(listeners)) l.onSessionEnded(session, CommonStatusCodes.SUCCESS);
    }

    int castState() {
        return castState;
    }

    /**
     * Test-only: the user picks the cast device deviceName on the cast button of the app's CastContext
     * (a player must have set its button up). The listeners hear the session starting, then started, or,
     * when the device doesn't answer, failing to start.
     */
    public static void connectTestDevice(String deviceName, boolean answers) {
        CastContext castContext = CastContext.getSharedInstance();
        if (castContext == null) {
            throw new IllegalStateException("no cast button was set up: there is no CastContext");
        }
        castContext.getSessionManager().start(deviceName, answers);
    }

    private void start(String deviceName, boolean answers) {
        endCurrentSession(false);
        Session session = new Session(deviceName + "-" + (++sessions));
        castState = CastState.CONNECTING;
        for (SessionManagerListener<Session> l : new ArrayList<>(listeners)) l.onSessionStarting(session);
        if (answers) {
            currentSession = session;
            castState = CastState.CONNECTED;
            for (SessionManagerListener<Session> l : new ArrayList<>(listeners)) l.onSessionStarted(session, session.getSessionId());
        } else {
            castState = CastState.NOT_CONNECTED;
            for (SessionManagerListener<Session> l : new ArrayList<>(listeners)) l.onSessionStartFailed(session, CommonStatusCodes.TIMEOUT);
        }
    }
}
