package com.dalnenia.nunchee.fx.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network connection class
 */
public class NetworkConnection {
    private Context ctx;

    /**
     * Constructor to initialise the context
     *
     * @param ctx
     */
    public NetworkConnection(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Verify if it is connected to a network
     * @return boolean
     */
    public boolean isNetworkOnline() {
        // Stays false when no context was given.
        boolean status = false;
        if (ctx != null) {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // An active network of any type counts as online only when isConnected.
            if (netInfo != null && netInfo.isConnected()) {
                status = true;
            }
        }
        return status;
    }
}
