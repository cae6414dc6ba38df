/*
 * Declares the Retrofit endpoint for a playlist's details, returning a Deferred that a coroutine
 * awaits for the wrapped FXResponse.
 */
package com.dalnenia.nunchee.fx.core

import com.dalnenia.nunchee.fx.core.NetworkCallback.RetrofitLiveData
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistDetailModel
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OttInterface {

    /**
     * Every query value is marked encoded = true, so Retrofit sends it without URL-encoding.
     * Callers must pass filters, sort fields and field lists that are already encoded.
     */
    @GET("generic/playlists/{playlistsID}/details/")
    fun getPlaylistDetails(
        @Path("playlistsID") playlistsID: String,
        @QueryMap(encoded = true) filters: HashMap<String, String>,
        @Query("sortBy", encoded = true) sortBy: String,
        @Query("sortByDesc", encoded = true) sortByDesc: String,
        @Query("fields", encoded = true) fields: String,
        @Query("paginate", encoded = true) paginate: Boolean
    ): Deferred<RetrofitLiveData<FXResponse<OTTPlaylistDetailModel>>>

}
