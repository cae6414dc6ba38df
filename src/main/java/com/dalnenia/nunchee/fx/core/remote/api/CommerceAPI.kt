/*
 * Declares one Retrofit endpoint that fetches commerce orders, emitted once as FXCommercePlan
 * items inside an FXDataObject wrapper.
 */
package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommercePlan

import io.reactivex.Single

import retrofit2.http.GET

interface CommerceAPI {

    @GET("commerce/orders")
    fun getOrders():
            Single<FXResponse<FXDataObject<FXCommercePlan>>>
}
