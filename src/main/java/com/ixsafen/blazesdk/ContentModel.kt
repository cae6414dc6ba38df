/*
 * Wraps a list of renditions in an immutable data holder.
 */
package com.ixsafen.blazesdk

internal data class ContentModel(
    val renditions: List<Rendition>,
)
