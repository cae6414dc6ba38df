/*
 * Holds how a button looks: rounded corners, text color, background, stroke and optional icons.
 * The background color string is resolved through Utilities.getColor once, when the object is
 * built.
 */
package com.dalnenia.nunchee.fx.core.views.button

import com.dalnenia.nunchee.fx.core.utils.Utilities

data class ButtonAppearance @JvmOverloads constructor(
    val roundCorners: Boolean,
    val textColorId: Int,
    val backgroundColor: String,
    val stroke: Boolean = false,
    val leftIconDrawableId: Int? = null,
    val centerIconDrawableId: Int? = null
) {
    val backgroundColorId = Utilities.getColor(backgroundColor)
}
