/*
 * Describes one form field as Jackson reads it, skipping unknown JSON keys; the companion gathers
 * the string values named for type.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

@JsonIgnoreProperties(ignoreUnknown = true)
class Field {
    /**
     * lateinit: reading fieldName, attributes or groupCompare before Jackson or a caller sets them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fieldName: String
    var type: String? = null
    var placeholder: NuncheeText? = null
    /**
     * Stays false when the JSON omits it, since Jackson starts from these defaults.
     */
    var required: Boolean = false
    var minLength: Int? = null
    var maxLength: Int? = null
    lateinit var attributes: ArrayList<String>
    lateinit var groupCompare: Integer
    var color: NuncheeHexColor? = null
    var extras: Map<String, Any>? = null
    /**
     * Stays true when the JSON omits it.
     */
    var enabled: Boolean = true

    companion object {
        const val TYPE_ALPHANUMERIC = "alphanumeric"
        const val TYPE_NUMERIC = "number"
        const val TYPE_TEXT = "text"
        const val TYPE_SELECT = "select"
        const val TYPE_CHECKBOX = "checkbox"
        const val TYPE_EDITTEXT = "edittext"
    }
}
