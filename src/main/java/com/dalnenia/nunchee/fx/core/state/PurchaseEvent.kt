/*
 * Kinds of event on the purchase stream; PURCHASED is the only one.
 */
package com.dalnenia.nunchee.fx.core.state

enum class PurchaseEvent {
    PURCHASED
}
