/*
 * Contract for a player host: register or clear a back-press listener, and closePIP.
 */
package com.dalnenia.nunchee.fx.cinematics.view

import com.dalnenia.nunchee.fx.cinematics.OnBackPressedListener

interface PlayerCallback {
    fun setOnBackPressedListener(onBackPressedListener: OnBackPressedListener?)
    fun closePIP()
}
