package com.dalnenia.nunchee.fx.core.BaseModulesConfig;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen module: it names the view ids it can build and builds their fragments. Creating a
 * module registers it, so the application creates each module once at start; the scene code then
 * looks fragments up through getSceneFragment.
 */
public abstract class FXBaseCompatModule {

    private static final String TAG = "FXBaseCompatModule";

    private static final List<FXBaseCompatModule> modules = new ArrayList<>();

    private final ArrayList<String> moduleTags;

    public FXBaseCompatModule(ArrayList<String> moduleTags) {
        this.moduleTags = moduleTags;
        synchronized (modules) {
            // A module created again (a new application instance in the same process) replaces
            // the earlier one of its class.
            for (int i = modules.size() - 1; i >= 0; i--) {
                if (modules.get(i).getClass() == getClass()) {
                    modules.remove(i);
                }
            }
            modules.add(this);
        }
    }

    /**
     * Builds the fragment for moduleTag, or returns null when this module has none for it.
     */
    public abstract Fragment build(String moduleTag, FxBaseModuleConfiguration configuration, String actorId,
                                   String serializedExtras, String intentFilter, String finishTrigger);

    public boolean handles(String moduleTag) {
        for (String tag : moduleTags) {
            if (tag.equalsIgnoreCase(moduleTag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the fragment of the first registered module that names viewId (case ignored), or
     * null when no module names it.
     */
    public static Fragment getSceneFragment(String viewId, FxBaseModuleConfiguration configuration, String actorId,
                                            String serializedExtras, String intentFilter, String finishTrigger) {
        if (viewId == null) {
            return null;
        }
        List<FXBaseCompatModule> registered;
        synchronized (modules) {
            registered = new ArrayList<>(modules);
        }
        for (FXBaseCompatModule module : registered) {
            if (module.handles(viewId)) {
                return module.build(viewId, configuration, actorId, serializedExtras, intentFilter, finishTrigger);
            }
        }
        Log.w(TAG, "No module builds " + viewId);
        return null;
    }
}
