/*
 * Forwards caller-chosen format, quality and JSON settings straight to VideoAPI and returns its
 * FXResponse envelope unchanged, unlike GetVideoUseCase's fixed settings.
 */
package com.dalnenia.nunchee.fx.core.usecase.video

import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel
import com.dalnenia.nunchee.fx.core.remote.api.VideoAPI

import io.reactivex.Single

import javax.inject.Inject

class VideoPlayerUseCase @Inject constructor(private val videoAPI: VideoAPI) {

    /**
     * Every parameter may be null and is passed on as given, because this method neither checks
     * nor fills in any value.
     */
    fun getVideo(videoId: String?, format: String?, quality: String?, isJson: Boolean?): Single<FXResponse<FXVideoJsonModel>>{
        return videoAPI.getVideo(videoId, format, quality, isJson)
    }
}
