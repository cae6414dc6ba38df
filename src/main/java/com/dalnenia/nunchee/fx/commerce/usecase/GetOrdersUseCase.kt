/*
 * Fetches orders from CommerceAPI, passing the fixed argument "_createDate", and maps each
 * response down to its data.items list.
 */
package com.dalnenia.nunchee.fx.commerce.usecase

import com.dalnenia.nunchee.fx.commerce.api.CommerceAPI
import com.dalnenia.nunchee.fx.commerce.models.Order

import io.reactivex.Single

import javax.inject.Inject

class GetOrdersUseCase @Inject constructor(
    private val commerceAPI: CommerceAPI
) {
    operator fun invoke(): Single<List<Order>> {
        return commerceAPI.getOrders("_createDate").map { response ->
            response.data.items
        }
    }
}
