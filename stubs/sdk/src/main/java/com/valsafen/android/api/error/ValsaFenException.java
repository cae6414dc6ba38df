// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the app calls; it decodes no media.
package com.valsafen.android.api.error;

public class ValsaFenException extends Exception {
    private final ErrorCode code;

    public ValsaFenException(ErrorCode code, String message) {
        super(message);
        this.code = code;
    }

    public ErrorCode getCode() { return code; }
}
