/*
 * Decides how a piece of content should be opened: a detail screen, a single video, a picker over
 * several videos, or nothing at all. getContentTransition checks displayDetail first and only
 * falls back to getVideoContentTransition, which picks its case by the size of the video list.
 */
package com.dalnenia.nunchee.fx.ott.components.common.transition

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.ott.Content

sealed class ContentTransition {
    data class Video(val id: String, val title: NuncheeText) : ContentTransition()
    data class VideoSelector(val id: String, val videos: List<GenericMediaModel>, val title: NuncheeText) :
        ContentTransition()

    data class Detail(val id: String) : ContentTransition()
    object Omit : ContentTransition()
}

fun getContentTransition(content: Content): ContentTransition {
    return when {
        content.displayDetail -> ContentTransition.Detail(content.id)
        else -> getVideoContentTransition(content)
    }
}

fun getVideoContentTransition(content: Content): ContentTransition {
    val videos = content.videos
    return when {
        videos.isNullOrEmpty() -> ContentTransition.Omit
        // Exactly one video: the transition carries that video's id rather than the content id,
        // while a list of two or more keeps the content id.
        videos.size < 2 -> ContentTransition.Video(videos.first().id, content.title)
        else -> ContentTransition.VideoSelector(content.id, videos, content.title)
    }
}
