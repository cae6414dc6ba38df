// Stand-in for the Blaze SDK's moment UI model (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.moments.models.ui

data class MomentsModel(val id: String, val title: String, val thumbnailUrl: String?)
