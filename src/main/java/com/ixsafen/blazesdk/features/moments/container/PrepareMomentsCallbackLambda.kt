/*
 * Prepares moments with the fifth argument fixed to true and reports only the outcome to a
 * required callback, dropping the prepared value. Success becomes Success(Unit). An error keeps
 * its message but is re-tagged with source CONTAINER and code CONTENT_PREPARATION_FAILED. The
 * callback runs directly on the coroutine that calls invoke.
 */
package com.ixsafen.blazesdk.features.moments.container

import com.ixsafen.blazesdk.ErrorCode2
import com.ixsafen.blazesdk.ErrorSource
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

/**
 * @suppress
 */
class PrepareMomentsCallbackLambda(
    private val containerId: String,
    private val dataSource: BlazeDataSourceType,
    private val cachePolicyLevel: CachingLevel,
    private val shouldOrderMomentsByReadStatus: Boolean,
    private val callback: (BlazeResult<Unit>) -> Unit,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = BlazeMomentsPlayerContainer.internalPrepareMoments(
            containerId,
            dataSource,
            cachePolicyLevel,
            shouldOrderMomentsByReadStatus,
            true,
        )
        if (result is BlazeResult.Success) {
            callback(BlazeResult.Success(Unit))
        }
        if (result is BlazeResult.Error) {
            callback(
                BlazeResult.Error(
                    ErrorSource.CONTAINER,
                    ErrorCode2.CONTENT_PREPARATION_FAILED,
                    result.message,
                )
            )
        }
    }
}
