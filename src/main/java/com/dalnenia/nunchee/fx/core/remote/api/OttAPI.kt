/*
 * Declares Retrofit calls for OTT content details, relation pages and playlist pages, each
 * returning an RxJava Single of the service's FXResponse wrapper. Path arguments fill the URL
 * templates, and query arguments become parameters; Retrofit leaves out a @Query whose value is
 * null. The two playlist methods use the same path. getPlaylistDetails sends paginate and sends
 * page only when it is non-null, while playlistDetailsByPageOnce always sends page and never sends
 * paginate.
 */
package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistDetailModel
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.ott.ContentDetails
import com.dalnenia.nunchee.fx.core.remote.response.ContentRelationItems
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * OTT contents and playlist pages.
 */
interface OttAPI {

    /**
     * Unlike the playlist maps, options is not marked encoded, so Retrofit percent-encodes its
     * names and values before adding them beside limitItems.
     */
    @GET("ott/contents/{contentID}/details/")
    fun getContentDetails(
        @Path("contentID") contentId: String,
        @Query("limitItems") limitItems: Int,
        @QueryMap options: Map<String, String>
    ): Single<FXResponse<ContentDetails>>

    /**
     * One page of the contents related to a content through the given relation.
     */
    @GET("ott/contents/{contentID}/relations/{relationID}/")
    fun getContentRelationItems(
        @Path("contentID") contentId: String,
        @Path("relationID") relationId: String,
        @Query("page") page: Int
    ): Single<FXResponse<ContentRelationItems>>

    /**
     * limit asks for a paginated reply; skip is the page to read.
     */
    @GET("generic/playlists/{playlistsID}/details/")
    fun getPlaylistDetails(
        @Path("playlistsID") id: String,
        @QueryMap(encoded = true) filters: HashMap<String, String>,
        @Query(value = "sortBy", encoded = true) sortBy: String?,
        @Query(value = "sortByDesc", encoded = true) sortDesc: String?,
        @Query(value = "fields", encoded = true) fields: String?,
        @Query(value = "paginate", encoded = true) limit: Boolean,
        @Query(value = "page", encoded = true) skip: Int?
    ): Single<FXResponse<OTTPlaylistDetailModel>>

    /**
     * Filter and sort values are marked encoded = true and sent as given, so callers must encode
     * reserved characters themselves.
     */
    @GET("generic/playlists/{playlistsID}/details/")
    fun playlistDetailsByPageOnce(
        @Path("playlistsID") id: String,
        @QueryMap(encoded = true) filters: HashMap<String, String>,
        @Query(value = "sortBy", encoded = true) sortBy: String?,
        @Query(value = "sortByDesc", encoded = true) sortByDesc: String?,
        @Query(value = "fields", encoded = true) fields: String?,
        @Query(value = "page", encoded = true) page: Int
    ): Single<FXResponse<OTTPlaylistDetailModel>>
}
