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
    public Fragment build(String s, FxBaseModuleConfiguration fxBaseModuleConfiguration, String s1, String s2, String channelId, String programId) {
        Fragment instance = null;
        if (s.equalsIgnoreCase(VIDEO_PLAYER)) {
            instance = JWPlayerComponentFragment.newInstance(fxBaseModuleConfiguration, s1, s2, programId, null);
        }
        return instance;
    }
}
