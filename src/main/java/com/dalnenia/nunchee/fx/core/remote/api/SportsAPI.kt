/*
 * Declares the sport endpoints for events, highlighted teams, teams and tournaments, each emitted
 * once as an FXResponse through RxJava. The list endpoints merge a caller-built filter map into
 * the query string and add optional named parameters.
 */
package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventModel
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.HighlightTeamsDataModel
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SportsAPI {
    /**
     * Filter keys and values are appended without further encoding. Any null optional argument is
     * omitted, but sections is always present, e.g. sections=false. filterTeams travels as one
     * string value.
     */
    @GET("sport/events/")
    fun events(
        @QueryMap(encoded = true) filters: HashMap<String, String>,
        @Query(value = "sortBy", encoded = true) sortBy: String?,
        @Query(value = "sortByDesc", encoded = true) sortByDesc: String?,
        @Query(value = "fields", encoded = true) fields: String?,
        @Query(value = "page", encoded = true) page: Int?,
        @Query(value = "filterTeams", encoded = true) filterTeams: String?,
        @Query(value = "sections", encoded = true) sections: Boolean
    ): Single<FXResponse<FXDataObject<EventModel>>?>

    /**
     * Takes no parameters and returns the highlighted teams in their own data model rather than an
     * FXDataObject list.
     */
    @GET("sport/teams/highlight")
    fun highlighTeams() : Single<FXResponse<HighlightTeamsDataModel>>

    @GET("sport/teams/")
    fun teams(
        @QueryMap(encoded = true) filters: HashMap<String, String>
        ): Single<FXResponse<FXDataObject<TeamExtendedModel>>>

    /**
     * Kotlin callers may omit filters, and the default empty map adds no query parameters. A null
     * fields drops that parameter, while paginate always appears as true or false.
     */
    @GET("sport/tournaments")
    fun tournaments(
        @QueryMap(encoded = true) filters: HashMap<String, String> = hashMapOf(),
        @Query(value = "fields", encoded = true) fields: String?,
        @Query(value = "paginate", encoded = true) paginate: Boolean
        ): Single<FXResponse<FXDataObject<TournamentsModel>>>

}
