package com.dalnenia.nunchee.jwplayer;

import androidx.fragment.app.Fragment;

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.jwplayer.Components.JWPlayerComponentFragment;

import java.util.ArrayList;

/**
 * Builds the JW full-screen player scene for the key VIDEO_PLAYER (case ignored). Any other key
 * makes build return null. No licence is passed, so the scene uses the app's jwplayer_license.
 */
public class JWPlayerModule extends FXBaseCompatModule {

    public static final String VIDEO_PLAYER = "jwplayer";

    public JWPlayerModule() {
        super(new ArrayList<String>() {{
            add(VIDEO_PLAYER);
        }});
    }

    @Override
    public Fragment build(String moduleTag, FxBaseModuleConfiguration fxBaseModuleConfiguration, String actorId, String serializedExtras, String intentFilter, String finishTrigger) {
        Fragment instance = null;
        if (moduleTag.equalsIgnoreCase(VIDEO_PLAYER)) {
            instance = JWPlayerComponentFragment.newInstance(fxBaseModuleConfiguration, actorId, serializedExtras, finishTrigger, null);
        }
        return instance;
    }
}
