/*
 * Requests a video's sneak peek from VideoAPI and gives callers only the response payload, not its
 * wrapper.
 */
package com.dalnenia.nunchee.fx.core.usecase.video

import com.dalnenia.nunchee.fx.core.datamodels.video.VideoSneakPeek
import com.dalnenia.nunchee.fx.core.remote.api.VideoAPI

import io.reactivex.Single

import javax.inject.Inject

class GetVideoSneakPeekUseCase @Inject constructor(private val videoAPI: VideoAPI) {

    fun getVideoPreview(videoId: String): Single<VideoSneakPeek>{
        // map runs only on a successful response; errors pass through the Single unchanged.
        return videoAPI.getVideoPreview(videoId).map { it.data }
    }
}
