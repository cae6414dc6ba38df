// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the app calls; it decodes no media.
package com.valsafen.android.api.error;

public enum ErrorCode { SOURCE_INVALID, NETWORK_ERROR, THEO_LIVE_CHANNEL_NOT_FOUND }
