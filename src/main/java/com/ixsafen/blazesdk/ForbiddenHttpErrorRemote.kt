/*
 * Describes a remote error carrying an optional status code, message and cause.
 */
package com.ixsafen.blazesdk

internal data class ForbiddenHttpErrorRemote(
    val code: Int?,
    override val message: String?,
    override val cause: Exception?,
) : BaseRemoteError()
