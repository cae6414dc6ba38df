/*
 * Callback through which a completed purchase acknowledgement is reported.
 */
package com.dalnenia.nunchee.fx.core.state

interface PurchaseLifecycle {

    fun onPurchaseAcknowledged()
}
