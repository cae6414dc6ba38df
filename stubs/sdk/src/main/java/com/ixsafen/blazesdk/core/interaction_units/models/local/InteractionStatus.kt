// Stand-in for the Blaze SDK's stored interaction row (renamed outside SDK, not served).
package com.ixsafen.blazesdk.core.interaction_units.models.local

data class InteractionStatus(val interactionId: String?, val interactionValue: String?)
