/*
 * Adapts a delegate's onDataLoadComplete method into a four-argument function value, so it can be
 * passed as a callback. Each invoke forwards its arguments unchanged and in the same order.
 */
package com.ixsafen.blazesdk

import com.ixsafen.blazesdk.core.delegates.BlazePlayerSourceDelegate
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.models.BlazeResult

internal class DataLoadCompleteReference(private val receiver: BlazePlayerSourceDelegate) :
    (BlazePlayerType, String?, Int, BlazeResult<*>) -> Unit {
    override fun invoke(
        p0: BlazePlayerType,
        p1: String?,
        p2: Int,
        p3: BlazeResult<*>,
    ): Unit = receiver.onDataLoadComplete(p0, p1, p2, p3)
}
