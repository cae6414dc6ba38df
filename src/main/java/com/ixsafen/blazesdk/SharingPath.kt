/*
 * Pairs a story string with a moment string as one value.
 */
package com.ixsafen.blazesdk

internal data class SharingPath(
    val story: String,
    val moment: String,
)
