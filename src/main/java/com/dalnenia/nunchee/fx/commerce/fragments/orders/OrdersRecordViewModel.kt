/*
 * Loads the user's orders together with their profile and publishes them as one screen model.
 * onViewCreated zips the orders request with the stored profile and builds an OrdersRecordModel
 * from the pair, holding a display id, a display name and the orders. It then posts that model to
 * ordersRecordModel. A loading indicator shows while the request runs, and failures go to
 * showError.
 */
package com.dalnenia.nunchee.fx.commerce.fragments.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnenia.nunchee.fx.commerce.models.Order
import com.dalnenia.nunchee.fx.commerce.usecase.GetOrdersUseCase
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.repository.getValue
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel

import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy

import java.math.BigDecimal

import javax.inject.Inject

class OrdersRecordViewModel @Inject
internal constructor(private val getOrdersUseCase: GetOrdersUseCase,
                     private val userProfileRepository: FxRepository<UserProfile>,
                     private val scheduler: RxScheduler) : RxViewModel() {

    private val _ordersRecordModel = MutableLiveData<OrdersRecordModel>()
    val ordersRecordModel: LiveData<OrdersRecordModel> = _ordersRecordModel

    // Each call starts a new combined request. Both sources must succeed before anything is
    // published, and the result replaces the previous model value.
    fun onViewCreated() {
        Singles.zip(
            getOrdersUseCase(),
            userProfileRepository.getValue()
        )
            .map { (orders, profile) -> this.createOrdersRecordModel(orders!!, profile!!) }
            .applyScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribeBy(onError = ::showError, onSuccess = { _ordersRecordModel.value = it }).forDisposing()
    }

    private fun createOrdersRecordModel(orders: List<Order>, userProfile: UserProfile): OrdersRecordModel {
        val userData = userProfile.data as HashMap<String, Any>

        val id: String? = if (userData.containsKey("metaData")) {
            val metaData = userData["metaData"] as HashMap<String, Any>
            // Numeric ids lose trailing zeros and exponent form, so a Double 42.0 becomes "42" and
            // 1.0E10 becomes "10000000000".
            if (metaData["id"] is Number) BigDecimal(metaData["id"].toString()).stripTrailingZeros().toPlainString() else metaData["id"].toString()
        } else {
            null
        }
        // The name map takes precedence. The metaData name fields are used only when userData has
        // no name key.
        val fullName: String? = if (userData.containsKey("name")) {
            val nameData = userData["name"] as HashMap<String, Any>
            formatName(nameData["first"] as? String, nameData["last"] as? String)
        } else if (userData.containsKey("metaData")) {
            val metaData = userData["metaData"] as HashMap<String, Any>
            formatName(metaData["name"] as? String, metaData["lastName"] as? String)
        } else {
            null
        }
        return OrdersRecordModel(id, fullName, orders)
    }

    // Joins both trimmed parts when present, otherwise returns whichever one exists
    private fun formatName(name: String?, lastName: String?): String? {
        // For example, " Ana " and "Ruiz " give "Ana Ruiz". A lone part is returned untrimmed.
        return if (name != null && lastName != null) {
            "${name.trimStart().trimEnd()} ${lastName.trimStart().trimEnd()}"
        } else {
            name ?: lastName
        }
    }

    data class OrdersRecordModel(val id: String?, val fullName: String?, val orders: List<Order>)
}
