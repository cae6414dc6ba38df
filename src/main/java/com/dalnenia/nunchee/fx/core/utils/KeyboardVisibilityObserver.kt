package com.dalnenia.nunchee.fx.core.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/**
 * Utility class that automatically notifies the visibility of the system
 * virtual keyboard.
 */
class KeyboardVisibilityObserver(
    private val keyboardVisibilityListener: WeakReference<KeyboardVisibilityListener>,
    private val activity: WeakReference<Activity>
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Holds the last reported state, so each callback fires once per change rather than on every
     * layout pass.
     */
    var isKeyboardVisible = false

    /**
     * Null once the activity has been collected; start, stop and onGlobalLayout then do nothing.
     */
    private val activityRootView: View? get() {
        val contentView = activity.get()?.findViewById<View>(android.R.id.content)
        return contentView?.rootView
    }

    /**
     * The keyboard visibility listener interface.
     */
    interface KeyboardVisibilityListener {
        /**
         * Called when the keyboard becomes visible.
         */
        fun onKeyboardVisible()

        /**
         * Called when the keyboard becomes hidden.
         */
        fun onKeyboardHidden()
    }

    /**
     * Called when the global layout of the application changes. Here we
     * calculate if the application space has shrunk enough and we consider
     * this a visible keyboard.
     */
    override fun onGlobalLayout() {
        val rect = Rect()

        // Determine how big the screen is...
        activityRootView?.run {
            getWindowVisibleDisplayFrame(rect)

            // Now rect.bottom is the bottom of the app canvas, taking into account the keyboard
            val screenHeight = rootView.height

            // Height hidden below the visible frame. For example, a 2000 px screen with a 1200 px
            // visible frame gives 800 px, above the 500 px quarter threshold.
            val keypadHeight: Int = screenHeight - rect.height()

            // The keyboard counts as visible when it takes more than a quarter of the screen
            if (keypadHeight > screenHeight * 0.25) {
                // Keyboard is visible!

                if (isKeyboardVisible == false) {
                    keyboardVisibilityListener.get()?.onKeyboardVisible()
                    // The state flips even when the listener has been collected, so a later
                    // listener is not told about this change.
                    isKeyboardVisible = true
                }

            } else if (isKeyboardVisible == true) {
                // Keyboard is hidden!

                keyboardVisibilityListener.get()?.onKeyboardHidden()
                isKeyboardVisible = false
            }
        }
    }

    /**
     * Starts the target activity's global layout listener.
     */
    fun start() {
        // Call stop() while the activity is still reachable; once the weak reference is cleared
        // the listener cannot be removed.
        activityRootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    /**
     * Stops the target activity's global layout listener.
     */
    fun stop() {
        activityRootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
