// Stand-in for the Blaze SDK's caching level (renamed outside SDK, not served).
package com.ixsafen.blazesdk.core.managers

enum class CachingLevel { DEFAULT, SKIP_CACHE }
