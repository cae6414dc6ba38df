// Stand-in for the Blaze SDK's player exit trigger (renamed outside SDK, not served).
package com.ixsafen.blazesdk.core.analytics.enums

enum class EventExitTrigger { SKIP, SWIPE, CLOSE }
