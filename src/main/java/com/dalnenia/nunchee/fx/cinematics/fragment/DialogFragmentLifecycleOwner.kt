/*
 * Declares callbacks for a successful dismissal and for allowing or blocking a dialog's closing.
 */
package com.dalnenia.nunchee.fx.cinematics.fragment

interface DialogFragmentLifecycleOwner {
    fun onDismissOnSuccess()
    fun mustAllowClosingDialog(allow:Boolean)
}
