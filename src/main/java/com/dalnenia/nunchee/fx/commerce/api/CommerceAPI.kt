/*
 * Declares the Retrofit commerce endpoints: available products, the order list and posting an
 * order receipt. Each returns an RxJava Single that emits one wrapped response or an error.
 */
package com.dalnenia.nunchee.fx.commerce.api

import com.dalnenia.nunchee.fx.commerce.api.response.OrdersResponse
import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceOrder
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceProducts
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommerceAPI {

    @GET("commerce/products/availables/")
    fun getProducts(
    ): Single<FXResponse<FXDataObject<FXCommerceProducts>>>

    @GET("commerce/orders")
    fun getOrders(
            @Query("sortByDesc") sortByDesc : String
    ): Single<FXResponse<OrdersResponse>>

    @POST("commerce/orders/")
    fun postOrderReceipt(
            @Body order: FXResponse<FXCommerceOrder>,
    ): Single<FXResponse<Boolean>>
}
