/*
 * Configures a collapsible text view: the line limit before collapsing, the expand label, an
 * optional collapse label and an optional label color.
 */
package com.dalnenia.nunchee.fx.core.views.textview.collapsible

import androidx.annotation.ColorInt

data class Behavior(
    val maxLinesUntilCollapse: Int,
    val expand: Action.Expand,
    val collapse: Action.Collapse?,
    @ColorInt val actionColor: Int?
) {
    sealed class Action(open val text: String) {
        data class Expand(override val text: String) : Action(text)
        data class Collapse(override val text: String) : Action(text)
    }
}
