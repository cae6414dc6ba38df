package com.dalnenia.nunchee.fx.sportsdetails.EventsHandler;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Local broadcasts about the state of the sports detail screens.
 */
public class SportsEvents {

    /**
     * Sent when a match detail has drawn its header and pages.
     */
    public static final String DETAIL_LOADED = "com.dalnenia.nunchee.fx.sportsdetails.FXSportsDetailLoaded";

    public static void dispatchLoaded(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(DETAIL_LOADED));
    }
}
