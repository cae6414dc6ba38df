/*
 * Offers a drawer-interaction handler and a dispose step that do nothing but log an error saying
 * the panel is not available in release.
 */
package com.dalnenia.nunchee.fx.cinematics.Utils

import android.content.Context
import android.util.Log
import android.view.Display
import android.view.MotionEvent

class DebugPanelController {
    fun handleDrawerInteraction(display: Display, ev: MotionEvent, context: Context) {
        Log.e("error", "Panel is not available in release")
    }
    fun dispose(){
        Log.e("error", "Panel is not available in release")
    }
}
