// Stand-in for the Google Cast framework (play-services-cast-framework needs Google Play services, not here): only the members the app calls.
package com.google.android.gms.cast.framework;

/** The cast states CastContext.getCastState gives. */
public final class CastState {
    public static final int NO_DEVICES_AVAILABLE = 1;
    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTING = 3;
    public static final int CONNECTED = 4;

    private CastState() {
    }
}
