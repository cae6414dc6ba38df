package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The cinematics film (screens and transitions) of the app for a platform and api key.
 */
interface CinematicsAPI {

    @GET("generic/cinematics/{PlatformID}/{apiKey}/")
    fun getFilm(
        @Path("PlatformID") platform: String,
        @Path("apiKey") key: String
    ): Single<FXResponse<JsonObject>>
}
