package com.norvino.nunchee.fx.tables.EventHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.dalnenia.nunchee.fx.core.EventsHandler.BroadcastModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableRow;

import java.util.ArrayList;

/**
 * Taps on table rows. The broadcast carries the kind of entity the row stands for in
 * "MODEL_TYPE" (for example "PlayerModel" or "TeamModel"), the actor of the table in
 * "actorSender" and the row itself as JSON in "ROW".
 */
public class TablesEventHandler {

    public static final String TABLE_ROW_CLICK = "com.norvino.nunchee.fx.tables.FXTableRowSelected";

    public static void dispatchTableRowClick(Context context, String modelType, String actorId, TableRow row) {
        Intent intent = new Intent(TABLE_ROW_CLICK);
        intent.putExtra("MODEL_TYPE", modelType);
        intent.putExtra("actorSender", actorId);
        intent.putExtra("ROW", new Gson().toJson(row));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Adds the receiver to the fragment's broadcast list, which the fragment registers while it is
     * resumed. Receivers tell their own rows apart by "actorSender".
     */
    public static void registerTableRowClick(Context context, BroadcastReceiver receiver, ArrayList<BroadcastModel> broadcast, String actorId) {
        broadcast.add(new BroadcastModel(receiver, new IntentFilter(TABLE_ROW_CLICK)));
    }
}
