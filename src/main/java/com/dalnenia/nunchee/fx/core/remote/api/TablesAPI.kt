/*
 * Declares the Retrofit call that lists generic tables, filtered by a map of query parameters and
 * optionally sorted.
 */
package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TablesAPI {

    /**
     * Filter entries are appended without extra encoding. A null sortBy or sortByDesc drops that
     * parameter, and paginate always appears as true or false.
     */
    @GET("generic/tables/")
    fun getTables(
        @QueryMap(encoded = true) filters: HashMap<String, String>,
        @Query(value = "sortBy", encoded = true) sortBy: String?,
        @Query(value = "sortByDesc", encoded = true) sortByDesc: String?,
        @Query(value = "paginate", encoded = true) paginate: Boolean
    ): Single<FXResponse<FXDataObject<TableModel>>>
}
