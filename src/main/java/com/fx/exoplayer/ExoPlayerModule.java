/*
 * Registers one module key with the base module and builds the player component fragment when
 * asked for a module whose tag matches that key; any other tag gives no fragment.
 */
package com.fx.exoplayer;

import androidx.fragment.app.Fragment;

import com.fx.exoplayer.Fragments.FXExoplayerComponentFragment;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;

import java.util.ArrayList;

public class ExoPlayerModule extends FXBaseCompatModule {

    public ExoPlayerModule() {
        // The anonymous list subclass adds the single key in its instance initializer, so the
        // superclass receives a one-element list.
        super(new ArrayList<String>() {{
           add(VIDEO_PLAYER);
        }});
    }

    public static final String VIDEO_PLAYER = "exoplayer";

    @Override
    public Fragment build(String moduleTag, FxBaseModuleConfiguration fxBaseModuleConfiguration, String actorId, String serializedExtras, String intentFilter, String finishTrigger) {
        // Stays null for every tag except the key, so callers must handle a null result.
        Fragment instance = null;
        // The key is matched ignoring case, so "ExoPlayer" also matches. A null moduleTag throws
        // NullPointerException here.
        if (moduleTag.equalsIgnoreCase(VIDEO_PLAYER)) {
            instance = FXExoplayerComponentFragment.Companion.newInstance(fxBaseModuleConfiguration, actorId, serializedExtras, finishTrigger);
        }
        return instance;
    }
}
