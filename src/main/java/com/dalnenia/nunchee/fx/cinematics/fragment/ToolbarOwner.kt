package com.dalnenia.nunchee.fx.cinematics.fragment

import com.dalnenia.nunchee.fx.cinematics.Model.Set

/**
 * A scenery or module fragment that may draw its own toolbar instead of the host's.
 */
interface ToolbarOwner {
    /**
     * Called by the host before the fragment's view is created.
     *
     * @return true when the fragment shows its own toolbar for this set, so the host hides its own.
     */
    fun willOwnToolbar(set: Set): Boolean
}
