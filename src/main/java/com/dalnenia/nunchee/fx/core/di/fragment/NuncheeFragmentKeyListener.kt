/*
 * Lets fragments receive key presses; the default body ignores them, so implementers override it
 * only when needed.
 */
package com.dalnenia.nunchee.fx.core.di.fragment

import android.view.KeyEvent

interface NuncheeFragmentKeyListener {
        fun onKeyDown(keyCode: Int, event: KeyEvent?) {}
}
