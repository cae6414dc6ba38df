/*
 * Declares video asset endpoints that fetch a video's data and its preview, both wrapped in
 * FXResponse.
 */
package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel
import com.dalnenia.nunchee.fx.core.datamodels.video.VideoSneakPeek

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoAPI {

    /**
     * Each query argument is nullable, and a null one is left out of the URL. For example,
     * getVideo("7", null, null, true) requests assets/videos/7/?json=true.
     */
    @GET("assets/videos/{id}/")
    fun getVideo(
        @Path("id") videoID: String?,
        @Query("format") format: String?,
        @Query("quality") quality: String?,
        @Query("json") isJson: Boolean?
    ): Single<FXResponse<FXVideoJsonModel>>

    @GET("assets/videos/{id}/preview")
    fun getVideoPreview(@Path("id") videoID: String): Single<FXResponse<VideoSneakPeek?>?>
}
