/*
 * Wraps a receiver as a two-argument function that forwards a player type and an optional string
 * to onPlayerDidAppear.
 */
package com.ixsafen.blazesdk

import com.ixsafen.blazesdk.core.delegates.BlazePlayerSourceDelegate
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlayerDidAppearFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
    2,
    receiver,
    BlazePlayerSourceDelegate::class.java,
    "onPlayerDidAppear",
    "onPlayerDidAppear(Lcom/ixsafen/blazesdk/core/delegates/BlazePlayerType;Ljava/lang/String;)V",
    0,
), Function2<BlazePlayerType, String?, Any?> {

    /**
     * The cast throws if the receiver is null or is not a BlazePlayerSourceDelegate.
     */
    override fun invoke(p0: BlazePlayerType, p1: String?) {
        (receiver as BlazePlayerSourceDelegate).onPlayerDidAppear(p0, p1)
    }
}
