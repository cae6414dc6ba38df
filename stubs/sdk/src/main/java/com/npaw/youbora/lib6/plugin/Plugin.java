// Stand-in for NPAW Youbora lib6 (not served): only the members the app calls; it sends no analytics.
package com.npaw.youbora.lib6.plugin;

import android.app.Activity;
import android.content.Context;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

/**
 * Stores what it is given and ignores the context; fireInit and fireStop only toggle isStarted,
 * sending nothing.
 */
public class Plugin {
    private Options options;
    private Activity activity;
    private PlayerAdapter<?> adapter;
    private boolean started;

    public Plugin(Options options, Context context) { this.options = options; }

    public Options getOptions() { return options; }
    public void setOptions(Options options) { this.options = options; }
    public Activity getActivity() { return activity; }
    public void setActivity(Activity activity) { this.activity = activity; }
    public PlayerAdapter<?> getAdapter() { return adapter; }
    public void setAdapter(PlayerAdapter<?> adapter) { this.adapter = adapter; }
    public boolean isStarted() { return started; }
    public void fireInit() { started = true; }
    public void fireStop() { started = false; }
}
