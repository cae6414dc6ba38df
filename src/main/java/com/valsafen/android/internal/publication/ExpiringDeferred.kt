/*
 * Pairs a pending Publication lookup with its creation time so the lookup can age out.
 */
package com.valsafen.android.internal.publication

import com.valsafen.android.internal.theolive.model.Publication
import kotlinx.coroutines.Deferred
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration

class ExpiringDeferred(private val deferred: Deferred<Publication>) {
    private val time = TimeSource.Monotonic.markNow()

    /**
     * True only after strictly more than 60 minutes, measured on a monotonic clock that wall-clock
     * changes do not affect.
     */
    fun isExpired() = time.elapsedNow() > 60.toDuration(DurationUnit.MINUTES)

    suspend fun await() = deferred.await()
}
