package com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.utils.FXGson
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment
import com.dalnenia.nunchee.fx.ott.model.OttDetailConfiguration

/**
 * Builds the content detail screen of the OttDetail module. FullDetail is the one detail variant;
 * the module's base configuration is parsed into its OttDetailConfiguration.
 */
object ContentDetailFragment {
    @JvmStatic
    fun newInstance(
        configuration: FxBaseModuleConfiguration?,
        actorId: String?,
        serializedExtras: String?,
        finishTrigger: String?
    ): NuncheeBaseFragment = FullDetail.newInstance(
        FXGson.parseTo(configuration?.baseConfig, OttDetailConfiguration::class.java),
        actorId,
        serializedExtras,
        finishTrigger
    )
}
