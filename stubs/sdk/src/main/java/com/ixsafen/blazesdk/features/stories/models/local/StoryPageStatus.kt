// Stand-in for the Blaze SDK's stored story page row (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.stories.models.local

data class StoryPageStatus(val pageId: String?, val storyId: String?, val isSynced: Boolean)
