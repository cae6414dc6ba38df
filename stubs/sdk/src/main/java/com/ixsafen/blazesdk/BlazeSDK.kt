// Stand-in for the Blaze SDK's entry object and error types (renamed outside SDK, not served): only
// the members the SDK files in the tree call.
package com.ixsafen.blazesdk

import android.util.Log
import com.ixsafen.blazesdk.core.models.BlazeResult

object BlazeSDK {
    /** Receives every throwable the SDK catches. */
    @get:JvmName("getGlobalThrowableCatcher\$blazesdk_release")
    val globalThrowableCatcher: (Throwable, String?) -> Unit = { t, message -> Log.w("BlazeSDK", message, t) }

    /** Receives the SDK's error events. */
    @get:JvmName("getGlobalEventsListener\$blazesdk_release")
    val globalEventsListener: (BlazeResult<*>) -> Unit = { Log.d("BlazeSDK", it.toString()) }
}

enum class ErrorSource { NETWORK, PLAYER, WIDGET, DATABASE, ANALYTICS, ADS, CONTAINER, USER_MANAGEMENT, SDK }

/** The reason of a Blaze error; the SDK files name it also ErrorCode and ErrorCode2. */
enum class ErrorReason {
    FAILED_TO_LOAD_IMAGE_ASSET,
    REQUEST_BELONGS_TO_DIFFERENT_USER,
    FAILED_PLAYING_CONTENT_CONTAINER,
    CONTENT_PREPARATION_FAILED
}

typealias ErrorCode = ErrorReason
typealias ErrorCode2 = ErrorReason

class BlazeInternalException(message: String) : Exception(message)
