/*
 * Declares the Retrofit call that loads a playlist's details, with filtering, sorting, field
 * selection and paging.
 */
package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistItemModel

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PlaylistAPI {

    /**
     * Filter entries and the encoded queries are sent as given, so callers must URL-encode them
     * first. A null sortBy, sortByDesc, fields, page or itemsPerPage leaves that parameter out.
     * paginate is always sent, so playlistID "42", page 2 and paginate true yield
     * generic/playlists/42/details/?paginate=true&page=2.
     */
    @GET("generic/playlists/{playlistsID}/details/")
    fun getPlaylistDetails(
        @Path("playlistsID") playlistID: String,
        @QueryMap(encoded = true) filters: HashMap<String, String>,
        @Query(value = "sortBy", encoded = true) sortBy: String?,
        @Query(value = "sortByDesc", encoded = true) sortByDesc: String?,
        @Query(value = "fields", encoded = true) fields: String?,
        @Query(value = "paginate", encoded = true) paginate: Boolean,
        @Query(value = "page", encoded = true) page: Int?,
        @Query(value = "itemsPerPage", encoded = true) itemsPerPage: Int?
    ): Single<FXResponse<PlaylistDataModel<PlaylistItemModel>?>?>
}
