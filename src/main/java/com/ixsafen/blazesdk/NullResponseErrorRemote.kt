/*
 * Error result holding an optional code, message and cause.
 */
package com.ixsafen.blazesdk

data class NullResponseErrorRemote(
    val code: Int?,
    override val message: String?,
    override val cause: Exception?,
) : CachedResult()
