package com.dalnenia.nunchee.fx.sportsdetails.EventsHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.dalnenia.nunchee.fx.core.EventsHandler.BroadcastModel;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Taps on teams and players of the sports screens. A team or player selection is a scene
 * transition: its "extras" is the JSON object the detail screen parses
 * ({"team"|"player", "tournament", "season", "type"}).
 */
public class SportsDetailActions {

    /**
     * A player tapped inside a match detail page; the match detail turns it into a player
     * selection. The player id travels in "player".
     */
    public static final String PLAYER_CLICK_FROM_DETAIL = "com.dalnenia.nunchee.fx.sportsdetails.FXPlayerClickFromDetail";

    public static void dispatchTeamSelected(Context context, String team, String tournament, String season, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("team", team);
        params.put("tournament", tournament);
        params.put("season", season);
        params.put("type", type);
        send(context, TransitionsIntents.TEAM_SELECTED_TRANSITION, params);
    }

    public static void dispatchPlayerSelected(Context context, HashMap<String, String> params) {
        send(context, TransitionsIntents.PLAYER_SELECTED_TRANSITION, params);
    }

    public static void dispatchPlayerClickFromDetail(Context context, String playerId, String actorId) {
        Intent intent = new Intent(PLAYER_CLICK_FROM_DETAIL);
        intent.putExtra("player", playerId);
        intent.putExtra("actorSender", actorId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Adds the receiver of in-detail player taps to the fragment's broadcast list, which the
     * fragment registers while it is resumed.
     */
    public static void registerPlayerClickFromDetail(Context context, BroadcastReceiver receiver, ArrayList<BroadcastModel> broadcast, String actorId) {
        broadcast.add(new BroadcastModel(receiver, new IntentFilter(PLAYER_CLICK_FROM_DETAIL)));
    }

    private static void send(Context context, String action, HashMap<String, String> params) {
        // Null values are left out, so the detail screen reads them as absent.
        HashMap<String, String> extras = new HashMap<>();
        for (String key : params.keySet()) {
            if (params.get(key) != null) {
                extras.put(key, params.get(key));
            }
        }
        Intent intent = new Intent(action);
        intent.putExtra("extras", new Gson().toJson(extras));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
