/*
 * Formats a story's id for joining.
 */
package com.ixsafen.blazesdk

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel

object StoryIdQuoter : Function1<StoryModel, CharSequence> {
    override fun invoke(model: StoryModel): CharSequence {
        // An id of 42 yields "42", with the double quotes included.
        return "\"${model.id}\""
    }
}
