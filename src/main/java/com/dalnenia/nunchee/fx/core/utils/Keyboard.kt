package com.dalnenia.nunchee.fx.core.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard shown for the focused view of this activity; does nothing without an
 * activity or a focused view.
 */
fun Activity?.hideSoftKeyboard() {
    val view = this?.currentFocus ?: return
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}
