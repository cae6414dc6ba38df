// Stand-in for the Blaze SDK's result type (renamed outside SDK, not served): only the members the app and its SDK files call.
package com.ixsafen.blazesdk.core.models

import com.ixsafen.blazesdk.ErrorReason
import com.ixsafen.blazesdk.ErrorSource

sealed class BlazeResult<out T> {
    class Success<out T>(val value: T) : BlazeResult<T>()

    class Error(
        val domain: ErrorSource,
        val reason: ErrorReason,
        val message: String?,
        val cause: Throwable?
    ) : BlazeResult<Nothing>() {
        constructor(domain: ErrorSource, reason: ErrorReason, message: String?) : this(domain, reason, message, null)

        /** The form Java callers use: bit 8 of mask leaves the cause out. */
        constructor(domain: ErrorSource, reason: ErrorReason, message: String?, cause: Throwable?, mask: Int, marker: Any?) :
            this(domain, reason, message, if (mask and 8 != 0) null else cause)

        override fun toString() = "BlazeResult.Error(domain=$domain, reason=$reason, message=$message)"
    }
}
