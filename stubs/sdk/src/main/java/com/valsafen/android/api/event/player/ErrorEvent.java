// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the app calls; it decodes no media.
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.error.ValsaFenException;
import com.valsafen.android.api.event.Event;

public class ErrorEvent implements Event {
    private final ValsaFenException errorObject;

    public ErrorEvent(ValsaFenException errorObject) { this.errorObject = errorObject; }

    public ValsaFenException getErrorObject() { return errorObject; }
}
