package com.dalnenia.nunchee.fx.core.components.profile.configuration

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Configuration of the profile scene: the rows shown (each a map with componentType and
 * configValues), the rows shown while editing, and the screen and list colors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileConfiguration {
    var components: List<HashMap<String, Any>>? = null
    var componentsForEdit: List<HashMap<String, Any>>? = null
    var backgroundColor: NuncheeHexColor? = null
    var layerColor: NuncheeHexColor? = null
}
