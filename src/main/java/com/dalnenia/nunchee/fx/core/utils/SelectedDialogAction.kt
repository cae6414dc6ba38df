/*
 * Lists which of the three dialog buttons the user chose.
 */
package com.dalnenia.nunchee.fx.core.utils

enum class SelectedDialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
