/*
 * Function object that accepts any result and does nothing with it.
 */
package com.ixsafen.blazesdk.features.moments.container

import com.ixsafen.blazesdk.core.models.BlazeResult

internal object IgnoreResultLambda : (BlazeResult<Any?>) -> Unit {
    override fun invoke(it: BlazeResult<Any?>) {}
}
