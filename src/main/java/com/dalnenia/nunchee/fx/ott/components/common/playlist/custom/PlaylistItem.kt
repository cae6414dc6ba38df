/*
 * Decides what tapping a playlist item should lead to, from its model string, its detail flag and
 * how many videos it has; show-more choices outrank video choices.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.custom

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

interface PlaylistItem {
    val title: NuncheeText
    val model: String?
    val id: String
    val videos: List<GenericMediaModel>
    val displayDetail: Boolean

    enum class ClickTransition {
        Details,
        News,
        VideoSelector,
        PlayVideo
    }

    /**
     * Show-more wins, so an item with model "News" and two videos yields News, not VideoSelector.
     */
    val desiredTransition: ClickTransition?
        get() = desiredShowMoreTransition ?: desiredVideoTransition

    val desiredVideoTransition: ClickTransition?
        get() = if (videos.any())
            if (videos.count() > 1)
                ClickTransition.VideoSelector
            else
                ClickTransition.PlayVideo
        else
            null

    val desiredShowMoreTransition: ClickTransition?
        get() = if (model == "News") {
            ClickTransition.News
        } else if (displayDetail) {
            ClickTransition.Details
        } else {
            null
        }
}
