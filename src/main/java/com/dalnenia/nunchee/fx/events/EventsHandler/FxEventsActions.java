/*
 * Handles the events list's in-process messaging. The register methods attach receivers to the
 * LocalBroadcastManager, one IntentFilter per action, and the dispatch methods build intents with
 * the keys below and send them through the same manager. The first page and later pages both go
 * through putPage, so their extras have one shape; the error and no-internet broadcasts carry only
 * the sender, plus the error where there is one. Each receiver gets every broadcast of its action
 * from any list, so the receivers must compare EVENT_SENDER to tell lists apart.
 */
package com.dalnenia.nunchee.fx.events.EventsHandler;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Local broadcasts of the events list. Every broadcast names its sender (the actor id of the list
 * that asked) in EVENT_SENDER, so several lists on screen can tell their results apart.
 */
public class FxEventsActions {

    public static final String GET_EVENTS_SUCCESS = "GET_EVENTS_SUCCESS";
    public static final String EVENTS_CLICK = "EVENTS_CLICK";
    public static final String LOAD_MORE_SUCCESS = "LOAD_MORE_SUCCESS";
    public static final String LOAD_MORE_ERROR = "LOAD_MORE_ERROR";
    public static final String LOAD_MORE_NO_INTERNET = "LOAD_MORE_NO_INTERNET";

    public static final String EVENT_SENDER = "EVENT_SENDER";
    /**
     * ITEMS, SECTIONS and PAGINATION are filled the same way for the first page and for load-more
     * pages.
     */
    public static final String ITEMS = "FxEventsItems";
    public static final String SECTIONS = "FxEventsSections";
    public static final String PAGINATION = "FxEventsPagination";
    public static final String ERROR = "FxEventsError";
    public static final String EVENT = "FxEvent";

    public static void registerGetEventsSuccess(Activity activity, BroadcastReceiver success) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(success, new IntentFilter(GET_EVENTS_SUCCESS));
    }

    public static void registerEventClicks(Activity activity, BroadcastReceiver click) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(click, new IntentFilter(EVENTS_CLICK));
    }

    /**
     * Registers three receivers at once, each under its own action, so which receiver runs tells
     * the caller whether the page loaded, the connection was missing or an error occurred.
     */
    public static void registerLoadMore(Activity activity, BroadcastReceiver success, BroadcastReceiver noInternet, BroadcastReceiver error) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity);
        manager.registerReceiver(success, new IntentFilter(LOAD_MORE_SUCCESS));
        manager.registerReceiver(noInternet, new IntentFilter(LOAD_MORE_NO_INTERNET));
        manager.registerReceiver(error, new IntentFilter(LOAD_MORE_ERROR));
    }

    /**
     * response must not be null, because getData and getPagination are called on it directly; its
     * data and pagination may be null.
     */
    public static void dispatchGetEventsSuccess(Context context, FXResponse<FXDataObject<EventModel>> response, String sender) {
        Intent intent = new Intent(GET_EVENTS_SUCCESS);
        putPage(intent, response.getData(), response.getPagination(), sender);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void dispatchLoadMoreSuccess(Context context, FXDataObject<EventModel> data, FXPagination pagination, String sender) {
        Intent intent = new Intent(LOAD_MORE_SUCCESS);
        putPage(intent, data, pagination, sender);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void dispatchLoadMoreError(Context context, FXError error, String sender) {
        Intent intent = new Intent(LOAD_MORE_ERROR);
        intent.putExtra(EVENT_SENDER, sender);
        intent.putExtra(ERROR, error);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void dispatchLoadMoreNoInternet(Context context, String sender) {
        Intent intent = new Intent(LOAD_MORE_NO_INTERNET);
        intent.putExtra(EVENT_SENDER, sender);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Tells the list an event was tapped, and asks the Director for the event's detail scene: the
     * entity-selected transition carries the event id in "extras" and the list's actor id in
     * "actorSender".
     */
    public static void dispatchEventClick(Context context, EventModel event, String sender) {
        // Both intents go through one manager and are queued in this order, so the click broadcast
        // is delivered before the transition.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);

        Intent click = new Intent(EVENTS_CLICK);
        click.putExtra(EVENT_SENDER, sender);
        click.putExtra(EVENT, event);
        manager.sendBroadcast(click);

        Intent transition = new Intent(TransitionsIntents.ENTITY_SELECTED_TRANSITION);
        // Only the id goes into the transition, while the click broadcast carries the whole
        // EventModel; event must not be null.
        transition.putExtra("extras", event.get_id());
        transition.putExtra("actorSender", sender);
        manager.sendBroadcast(transition);
    }

    /**
     * Both lists are always put, empty rather than absent. Data with 10 items and null sections
     * gives an ITEMS list of 10 and an empty SECTIONS list, and null data gives two empty lists.
     * Pagination is put as given, null included.
     */
    private static void putPage(Intent intent, FXDataObject<EventModel> data, FXPagination pagination, String sender) {
        intent.putExtra(EVENT_SENDER, sender);
        ArrayList<EventModel> items = new ArrayList<>();
        ArrayList<SectionModel> sections = new ArrayList<>();
        if (data != null) {
            if (data.getItems() != null) items.addAll(Arrays.asList(data.getItems()));
            if (data.getSections() != null) sections.addAll(Arrays.asList(data.getSections()));
        }
        intent.putParcelableArrayListExtra(ITEMS, items);
        intent.putParcelableArrayListExtra(SECTIONS, sections);
        intent.putExtra(PAGINATION, pagination);
    }
}
