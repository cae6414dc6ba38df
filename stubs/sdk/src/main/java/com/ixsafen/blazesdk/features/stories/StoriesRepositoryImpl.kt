// Stand-in for the Blaze SDK's stories repository (renamed outside SDK, not served): no content
// service stands behind it.
package com.ixsafen.blazesdk.features.stories

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import kotlin.coroutines.Continuation

class StoriesRepositoryImpl {
    /** Compiled form of the suspending update; there is nothing to update here. */
    fun updateStories(stories: List<StoryModel>?, continuation: Continuation<Any?>): Any? = Unit
}
