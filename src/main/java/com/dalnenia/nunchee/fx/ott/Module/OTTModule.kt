/*
 * Maps a requested module name to the fragment that shows it, for two OTT screens: content detail
 * and the OTT home view. Both names are handed to the superclass at construction. build matches
 * the requested name against them and forwards the caller's configuration, actor id, serialized
 * extras and finish trigger to the chosen fragment's factory.
 */
package com.dalnenia.nunchee.fx.ott.Module

import android.util.Log
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants.ContentDetailFragment
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views.OttHomeViewFragment

class OTTModule : FXBaseCompatModule(arrayListOf(PROGRAM_DETAIL, OTT_HOME)) {
    /**
     * Builds the fragment for the given module name (case-insensitive), or null if the module is unknown.
     */
    override fun build(
        module: String?,
        configuration: FxBaseModuleConfiguration?,
        actorId: String?,
        serializedExtras: String?,
        intentFilter: String?,
        finishTrigger: String?
    ): NuncheeBaseFragment? {
        Log.d(TAG, "build $module $actorId serializedExtras $serializedExtras")
        // Matching ignores case, so "otthome" or "OTTHOME" selects the home view. A null module
        // equals neither name and falls through to null, as does any unknown name.
        return when {
            module.equals(PROGRAM_DETAIL, true) -> ContentDetailFragment.newInstance(configuration, actorId, serializedExtras, finishTrigger)
            // The two factories take their arguments in different orders, and only the home view
            // receives intentFilter.
            module.equals(OTT_HOME, true) -> OttHomeViewFragment.newInstance(
                serializedExtras,
                actorId,
                configuration,
                intentFilter,
                finishTrigger
            )

            else -> null
        }
    }

    companion object {
        private const val PROGRAM_DETAIL = "OttDetail"
        private const val OTT_HOME = "OttHome"
        private val TAG = OTTModule::class.java.simpleName
    }
}
