/*
 * Requests a video from AssetsAPI using fixed request settings and returns the full FXResponse
 * envelope as received.
 */
package com.dalnenia.nunchee.fx.core.usecase.video

import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel
import com.dalnenia.nunchee.fx.core.remote.api.AssetsAPI

import io.reactivex.Single

import javax.inject.Inject

class GetVideoUseCase @Inject constructor(private val assetsAPI: AssetsAPI) {

    fun getVideo(videoId: String): Single<FXResponse<FXVideoJsonModel>>{
        return assetsAPI.getVideo(videoId, USE_JSON, VIDEO_FORMAT, VIDEO_QUALITY)
    }

    /**
     * These fixed arguments go with every getVideo call: JSON output on, the HLS format, and a
     * quality sent as the string "3".
     */
    companion object {
        const val USE_JSON = true
        const val VIDEO_FORMAT = "hls"
        const val VIDEO_QUALITY = "3"
    }
}
