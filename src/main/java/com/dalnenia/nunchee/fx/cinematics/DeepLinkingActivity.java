package com.dalnenia.nunchee.fx.cinematics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

/**
 * Forwards the deep link URI as an FXDeepLinkNotification broadcast while Director is running;
 * otherwise starts the app's launcher (the splash) with the link as its VIEW data.
 */
public class DeepLinkingActivity extends AppCompatActivity {

    private static final String TAG = "DeepLinkingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_linking);

        Intent intent = getIntent();
        Uri path = intent.getData();
        if (path != null) {
            Log.d(TAG, "deeplink_test " + path.toString());

            if (FXCoreApplication.getInstance() != null) {
                Log.d(TAG, "getInstance !=null");
            } else {
                Log.d(TAG, "getInstance ==null");
            }
            // A running Director gets the link. Otherwise the splash starts the app and hands the
            // link to the Director it starts.
            if (Utilities.isMyServiceRunning(Director.class, this)) {
                Log.d(TAG, "isDirectorRunning true");
                if (path != null ){
                    Log.d(TAG, "isDirectorRunning true path != null");
                    Intent deeplinkintent = new Intent("FXDeepLinkNotification");
                    deeplinkintent.putExtra("deeplink", path.toString());
                    LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(deeplinkintent);
                    finish();
                } else {
                    Log.d(TAG, "isDirectorRunning true path == null");
                }
            } else {
                Intent splash = getPackageManager().getLaunchIntentForPackage(getPackageName());
                splash.setAction(Intent.ACTION_VIEW).setData(path);
                startActivity(splash);
                finish();
            }

        }
    }
}
