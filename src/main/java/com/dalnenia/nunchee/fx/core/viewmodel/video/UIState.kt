/*
 * Sealed result type with exactly two outcomes: an error and a success.
 */
package com.dalnenia.nunchee.fx.core.viewmodel.video

sealed class UIState {
    data object Error : UIState()
    data object Success : UIState()
}
