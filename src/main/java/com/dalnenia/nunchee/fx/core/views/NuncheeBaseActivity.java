/*
 * Base activity that reacts to app-wide local broadcasts for errors, failures, lost connectivity
 * and refresh requests, and forwards activity results to an optional Twitter login client.
 * onCreate pairs the error, fail and no-internet receivers with their intent actions in the
 * broadcast list, then registers them through EventsHandler together with the refresh receiver.
 * The lifecycle callbacks unregister and re-register those receivers. Each error kind is turned
 * into an error fragment plus a retry snackbar, while a refresh is left to the subclass through
 * eventRefresh.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnenia.nunchee.fx.core.EventsHandler.BroadcastModel;
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.ArrayList;

public abstract class NuncheeBaseActivity extends AppCompatActivity {

    private static final String TAG = "NuncheeBaseActivity";

    /**
     * Holds only the error, fail and no-internet receivers; refresh is kept out, so the onPause
     * and onStop loops leave it registered and only onDestroy removes it.
     */
    public ArrayList<BroadcastModel> broadcast = new ArrayList<>();

    /**
     * Set through setTwitterClient; stays null unless a subclass or caller starts a Twitter login,
     * in which case onActivityResult skips forwarding.
     */
    TwitterAuthClient client;

    BroadcastReceiver refresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "refresh");
            eventRefresh();
        }
    };

    BroadcastReceiver error = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "error");
            // The extra key matches the action name, so the sender must put the FXError under
            // "EVENT_ERROR"; a missing extra reaches eventError as null.
            FXError error = intent.getParcelableExtra("EVENT_ERROR");
            eventError(error);
        }
    };

    BroadcastReceiver fail = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "fail");
            FXError error = intent.getParcelableExtra("EVENT_FAIL");
            eventFailed(error);

        }
    };

    BroadcastReceiver noInternet = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "noInternet");
            FXError error = intent.getParcelableExtra("EVENT_NO_INTERNET_CONNECTION");
            eventNoInternet(error);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each model pairs a receiver with the action it listens for, so the lifecycle methods can
        // walk one list instead of naming each receiver.
        BroadcastModel errorModel = new BroadcastModel(error, new IntentFilter("EVENT_ERROR"));
        BroadcastModel failureModel = new BroadcastModel(fail, new IntentFilter("EVENT_FAIL"));
        BroadcastModel noInternetModel = new BroadcastModel(noInternet, new IntentFilter("EVENT_NO_INTERNET_CONNECTION"));
        broadcast.add(errorModel);
        broadcast.add(failureModel);
        broadcast.add(noInternetModel);
        // Registration happens here and again in onResume, which is why registerEvents clears
        // earlier registrations first.
        registerEvents();
    }

    private void registerEvents() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        for (BroadcastModel b : broadcast) {
            // LocalBroadcastManager ignores receivers that are not registered, so this loop is
            // harmless on the first call from onCreate and prevents stacked registrations when
            // onResume calls it again.
            localBroadcastManager.unregisterReceiver(b.getBroadcastReceiver());
        }
        localBroadcastManager.unregisterReceiver(refresh);
        // The refresh receiver is handed over here although it is not in the broadcast list.
        EventsHandler.registerEvents(this, error, fail, noInternet, refresh);
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        for (BroadcastModel b : broadcast) {
            localBroadcastManager.unregisterReceiver(b.getBroadcastReceiver());
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEvents();
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        for (BroadcastModel b : broadcast) {
            localBroadcastManager.unregisterReceiver(b.getBroadcastReceiver());
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // refresh is the one receiver the pause and stop paths never remove, so it is released
        // here before the activity goes away.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refresh);
        super.onDestroy();
    }


    /*
        A network error occurred
     */
    public void eventNoInternet(FXError error) {
        // The second argument tells the error fragment which kind occurred: 0 here, 1 in
        // eventError and 2 in eventFailed.
        Utilities.setErrorFragment(getSupportFragmentManager(), 0, error);
        // The snackbar is anchored on the view_progress_frame view found under the window's decor
        // view, so subclasses are expected to include that id in their layout.
        Utilities.errorSnackbar(this, getWindow().getDecorView().findViewById(R.id.view_progress_frame), getString(R.string.snackbar_no_internet), getString(R.string.retry));
    }

    /*
        An error occurred
     */
    public void eventError(FXError error) {
        Utilities.setErrorFragment(getSupportFragmentManager(), 1, error);
        Utilities.errorSnackbar(this, getWindow().getDecorView().findViewById(R.id.view_progress_frame), getString(R.string.snackbar_error), getString(R.string.retry));
    }

    /*
        An event occurred but it failed
     */
    public void eventFailed(FXError error) {
        // Reads the description for the log, so this method expects a non-null error.
        Log.d(TAG, "eventFailed " + error.getErrorDescription());
        Utilities.setErrorFragment(getSupportFragmentManager(), 2, error);
        Utilities.errorSnackbar(this, getWindow().getDecorView().findViewById(R.id.view_progress_frame), getString(R.string.snackbar_failure), getString(R.string.retry));
    }


    /*
    Reload the views.
     */
    public abstract void eventRefresh();


    /**
     * Support twitter activity result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only forwarded when a client was set, letting the Twitter login flow that client started
        // receive its result.
        if(client != null){
            client.onActivityResult(requestCode, resultCode, data);
        }


    }

    public void setTwitterClient(TwitterAuthClient client){
        this.client = client;
    }

    public TwitterAuthClient getClient(){
        return this.client;
    }


}
