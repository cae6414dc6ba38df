/*
 * Passes its single tag VIDEO_PLAYER to the module base class. When build is asked for that tag,
 * it returns a ValsaFenComponentFragment made from the configuration and the serialized extras.
 */
package com.dalnenia.nunchee.valsafen;

import androidx.fragment.app.Fragment;

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.valsafen.Components.ValsaFenComponentFragment;

import java.util.ArrayList;

/**
 * Builds the ValsaFen full-screen player scene for the key VIDEO_PLAYER (case ignored). Any other
 * key makes build return null.
 */
public class ValsaFenModule extends FXBaseCompatModule {

    public static final String VIDEO_PLAYER = "valsafen";

    public ValsaFenModule() {
        // Double-brace initialisation: an anonymous ArrayList subclass that holds the one tag.
        super(new ArrayList<String>() {{
            add(VIDEO_PLAYER);
        }});
    }

    @Override
    public Fragment build(String moduleTag, FxBaseModuleConfiguration fxBaseModuleConfiguration, String actorId, String serializedExtras, String intentFilter, String finishTrigger) {
        Fragment instance = null;
        // moduleTag must not be null. For example, "ValsaFen" matches just as "valsafen" does.
        if (moduleTag.equalsIgnoreCase(VIDEO_PLAYER)) {
            instance = ValsaFenComponentFragment.newInstance(fxBaseModuleConfiguration, actorId, serializedExtras, finishTrigger);
        }
        return instance;
    }
}
