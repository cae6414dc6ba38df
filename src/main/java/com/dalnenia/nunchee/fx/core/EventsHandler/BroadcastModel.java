/*
 * Pairs a broadcast receiver with the intent filter that goes with it, so the two can be kept and
 * passed together.
 */
package com.dalnenia.nunchee.fx.core.EventsHandler;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * A local receiver with the filter it is registered with.
 */
public class BroadcastModel {

    private BroadcastReceiver broadcastReceiver;
    private IntentFilter intentFilter;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public BroadcastModel() {
    }

    public BroadcastModel(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        this.broadcastReceiver = broadcastReceiver;
        this.intentFilter = intentFilter;
    }

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    public IntentFilter getIntentFilter() {
        return intentFilter;
    }

    public void setIntentFilter(IntentFilter intentFilter) {
        this.intentFilter = intentFilter;
    }
}
