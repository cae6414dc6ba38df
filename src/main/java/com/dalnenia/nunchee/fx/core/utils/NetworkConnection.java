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
            // An active WIFI or MOBILE network counts as online without checking isConnected; any
            // other type needs isConnected.
            if (netInfo != null && (netInfo.getType() == cm.TYPE_WIFI || netInfo.getType() == cm.TYPE_MOBILE || netInfo.isConnected())) {
                status = true;
            }
        }
        return status;
    }
}
