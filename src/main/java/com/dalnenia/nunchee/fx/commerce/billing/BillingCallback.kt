/*
 * A single callback that reports each billing outcome as a BillingState.
 */
package com.dalnenia.nunchee.fx.commerce.billing

interface BillingCallback {
    fun billingManagerCallback(state: BillingState)
}
