// Stand-in for the Blaze SDK's interaction UI model (renamed outside SDK, not served).
package com.ixsafen.blazesdk.core.interaction_units.models.ui

data class InteractionModel(
    val id: String,
    val type: String,
    val htmlUrl: String,
    val topOffset: Float,
    val startOffset: Float,
    val relativeHeight: Float,
    val relativeWidth: Float,
    val designOverrides: String,
    val initData: String,
    val interactedValue: String?
)
