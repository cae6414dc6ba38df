/*
 * Suspends until the shared completion channel delivers a signal, clears the shared prepared flag,
 * then prepares moments again and returns that result unchanged. Each receive consumes one signal,
 * so every waiting instance needs its own send before it proceeds.
 */
package com.ixsafen.blazesdk.features.moments.container

import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import kotlinx.coroutines.CoroutineScope

/**
 * @suppress
 */
class PrepareMomentsAfterSignalLambda(
    private val containerId: String,
    private val dataSource: BlazeDataSourceType,
    private val cachePolicyLevel: CachingLevel,
    private val shouldOrderMomentsByReadStatus: Boolean,
    private val forceRefresh: Boolean,
) : suspend CoroutineScope.() -> BlazeResult<*> {

    override suspend fun invoke(scope: CoroutineScope): BlazeResult<*> {
        // Wait until the preparation that is already running signals completion, then prepare again.
        BlazeMomentsPlayerContainer.preparationCompletionChannel.receive()
        BlazeMomentsPlayerContainer.areMomentsCurrentlyPrepared.set(false)
        // forceRefresh is passed through as given, whereas the other two callers fix this
        // argument.
        return BlazeMomentsPlayerContainer.internalPrepareMoments(
            containerId,
            dataSource,
            cachePolicyLevel,
            shouldOrderMomentsByReadStatus,
            forceRefresh,
        )
    }
}
