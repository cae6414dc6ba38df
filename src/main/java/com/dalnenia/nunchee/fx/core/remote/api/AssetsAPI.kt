package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Video assets: with json set, the reply describes the stream instead of redirecting to it.
 */
interface AssetsAPI {

    @GET("assets/videos/{id}/")
    fun getVideo(
        @Path("id") videoId: String,
        @Query("json") json: Boolean,
        @Query("format") format: String,
        @Query("quality") quality: String
    ): Single<FXResponse<FXVideoJsonModel>>
}
