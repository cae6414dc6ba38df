package com.dalnenia.nunchee.fx.core.components.profile.model

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * An editable profile row: the profile field it edits ("profile.name.first"...) and its
 * placeholder.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FXProfileTextFieldModel {
    var textField: TextField? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class TextField {
        var fieldName: String? = null
        var placeholder: NuncheeText? = null
    }
}
