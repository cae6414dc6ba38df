// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.ixsafen.blazesdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation(
    val owner: PlayerController,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var savedFlag: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this as a resume, so update can tell it from a fresh call.
        // This is the usual coroutine state-machine convention.
        this.label = this.label or Integer.MIN_VALUE
        return owner.update(0, this, false)
    }
}
