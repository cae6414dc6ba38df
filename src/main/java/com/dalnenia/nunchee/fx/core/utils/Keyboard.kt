package com.dalnenia.nunchee.fx.core.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard of the focused view. Does nothing without an activity or a focused view.
 */
fun Activity?.hideSoftKeyboard() {
    val focused = this?.currentFocus ?: return
    val imm = focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(focused.windowToken, 0)
}
