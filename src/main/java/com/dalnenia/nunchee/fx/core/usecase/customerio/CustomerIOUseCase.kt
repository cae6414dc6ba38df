/*
 * Reports a notification as opened to CustomerIOAPI by building a fixed event map from the
 * delivery and device ids.
 */
package com.dalnenia.nunchee.fx.core.usecase.customerio

import com.dalnenia.nunchee.fx.core.remote.api.CustomerIOAPI
import io.reactivex.Completable
import javax.inject.Inject

class CustomerIOUseCase @Inject constructor(private val customerIOAPI: CustomerIOAPI) {

    fun markNotificationAsRead(deliveryId: String, deviceId: String): Completable {
        val hashMap = HashMap<String, Any>()
        hashMap["delivery_id"] = deliveryId
        hashMap["event"] = "opened"
        hashMap["device_id"] = deviceId
        // Whole seconds since the epoch, so 1700000000123 ms becomes 1700000000.
        hashMap["timestamp"] = System.currentTimeMillis() / 1000
        return customerIOAPI.markNotificationAsRead(hashMap)
    }
}
