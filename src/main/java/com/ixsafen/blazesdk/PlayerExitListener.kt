/*
 * Handles the two player exit gestures, skip and swipe. Each gives haptic feedback and then exits
 * the player with the matching EventExitTrigger.
 */
package com.ixsafen.blazesdk

import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger

class PlayerExitListener(val viewModel: BlazeFragment) : PlayerExitCallbacks {

    override fun onSkip() {
        viewModel.playerViewModel().run {
            // Haptic feedback is skipped when the binding, its view or the context is null.
            val viewHolderState = viewModel.binding as WidgetViewHolderState?
            viewHolderState?.view?.context?.let {
                DialogUtils.triggerHapticFeedback(it)
            }
        }
        // The exit runs even when no feedback was given.
        viewModel.exitPlayer(EventExitTrigger.SKIP)
    }

    override fun onSwipe() {
        viewModel.playerViewModel().run {
            val viewHolderState = viewModel.binding as WidgetViewHolderState?
            viewHolderState?.view?.context?.let {
                DialogUtils.triggerHapticFeedback(it)
            }
        }
        viewModel.exitPlayer(EventExitTrigger.SWIPE)
    }
}
