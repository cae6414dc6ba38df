/*
 * Fades a view fully in or out with its property animator, and runs the given callbacks when the
 * fade starts and ends.
 */
package com.dalnenia.nunchee.fx.core.views.anim

import android.view.View

/**
 * Extension functions of View
 */

fun View.alpha(visible: Boolean, onStart: () -> Unit = {}, onEnd: () -> Unit = {}) {
    val alphaValue = if (visible) 1f else 0f
    animate()
        .alpha(alphaValue)
        .withStartAction { onStart() }
        .withEndAction { onEnd() }
        .start()
}
