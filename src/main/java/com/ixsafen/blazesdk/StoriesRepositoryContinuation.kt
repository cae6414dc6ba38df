// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.ixsafen.blazesdk

import com.ixsafen.blazesdk.features.stories.StoriesRepositoryImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes StoriesRepositoryImpl.updateStories with itself.
 */
internal class StoriesRepositoryContinuation(
    val owner: StoriesRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var iterator: Iterator<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the Result's raw value without unwrapping it, so a failure is kept here instead
        // of being thrown.
        this.result = result.value
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes -2147483647.
        this.label = this.label or Integer.MIN_VALUE
        return owner.updateStories(null, this)
    }
}
