/*
 * Fetches the device's public IP through PublicIPProvider when the view is created and publishes
 * it through LiveData. A failed lookup publishes an empty string, so observers always get a value.
 */
package com.dalnenia.nunchee.fx.core.viewmodel.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnenia.nunchee.fx.core.provider.PublicIPProvider
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class YouboraPlayerViewModel @Inject constructor(
        private val publicIPProvider: PublicIPProvider,
        private val scheduler: RxScheduler
) : RxViewModel() {

    /**
     * Written only from the subscription callbacks in onViewCreated.
     */
    private val _publicIP = MutableLiveData<String>()
    val publicIP: LiveData<String> get() = _publicIP

    /**
     * Each call starts a new lookup, tracked by forDisposing.
     */
    fun onViewCreated() {
        forDisposing(
                publicIPProvider.getMyPublicIP()
                        .applyScheduler(scheduler)
                        .subscribeBy(
                                onError = { _publicIP.value = "" },
                                onSuccess = { _publicIP.value = it }
                        )
        )
    }


}
