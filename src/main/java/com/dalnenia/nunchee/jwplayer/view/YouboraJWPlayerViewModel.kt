/*
 * Fetches the public IP address once for each onViewCreated call and exposes it as LiveData for a
 * view to observe.
 */
package com.dalnenia.nunchee.jwplayer.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnenia.nunchee.fx.core.provider.PublicIPProvider
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * ViewModel that looks up the device's public IP, emitting an empty string on failure
 */
class YouboraJWPlayerViewModel @Inject constructor(
    private val publicIPProvider: PublicIPProvider,
    private val scheduler: RxScheduler
) : RxViewModel() {

    private val _publicIP = MutableLiveData<String>()

    val publicIP: LiveData<String> = _publicIP

    fun onViewCreated() {
        // Both outcomes set a value, so each call produces exactly one update, either the address
        // or an empty string, unless the subscription is disposed first. Calling again starts a
        // new lookup.
        publicIPProvider.getMyPublicIP()
            .applyScheduler(scheduler)
            .subscribeBy(
                onError = {
                    _publicIP.value = ""
                },
                onSuccess = {
                    _publicIP.value = it
                }
            ).forDisposing()
    }
}
