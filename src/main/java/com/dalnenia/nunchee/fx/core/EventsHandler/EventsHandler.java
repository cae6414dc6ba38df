package com.dalnenia.nunchee.fx.core.EventsHandler;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;

/**
 * In-app broadcasts of the error, failure, no-internet and refresh events, and of video play
 * requests.
 */
public class EventsHandler {

    public static final String EVENT_ERROR = "EVENT_ERROR";
    public static final String EVENT_FAIL = "EVENT_FAIL";
    public static final String EVENT_NO_INTERNET_CONNECTION = "EVENT_NO_INTERNET_CONNECTION";

    /**
     * Registers the receivers for the error, failure, no-internet and refresh actions.
     */
    public static void registerEvents(Activity activity, BroadcastReceiver error, BroadcastReceiver fail,
                                      BroadcastReceiver noInternet, BroadcastReceiver refresh) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity);
        manager.registerReceiver(error, new IntentFilter(EVENT_ERROR));
        manager.registerReceiver(fail, new IntentFilter(EVENT_FAIL));
        manager.registerReceiver(noInternet, new IntentFilter(EVENT_NO_INTERNET_CONNECTION));
        manager.registerReceiver(refresh, new IntentFilter(TransitionsIntents.REFRESH));
    }

    public static void registerEventNoInternet(Activity activity, BroadcastReceiver noInternet) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(noInternet, new IntentFilter(EVENT_NO_INTERNET_CONNECTION));
    }

    /**
     * Asks the visible screens to load their content again.
     */
    public static void sendRefresh(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(TransitionsIntents.REFRESH));
    }

    /**
     * Asks the director to open the player with the video id in "extras".
     */
    public static void dispatchVideoPlayRequest(Context context, String videoId) {
        Intent intent = new Intent(TransitionsIntents.MEDIA_SELECTED_TRANSITION);
        intent.putExtra(TransitionsIntents.EXTRAS, videoId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
