/*
 * Declares one GET endpoint whose body is decoded straight into HeadEnrichmentData, without the
 * FXResponse wrapper.
 */
package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.datamodels.HeadEnrichment.HeadEnrichmentData

import io.reactivex.Single

import retrofit2.http.GET

interface HeadEnrichementAPI {
    @GET(value = "header-enrichment")
    fun getHeadEnrichments(): Single<HeadEnrichmentData>
}
