/*
 * Holds the debug panel's credentials as LiveData. onCreate seeds them from the injected HTTP
 * configuration, and updateCredentials replaces them whole.
 */
package com.dalnenia.nunchee.fx.core.views

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnenia.nunchee.fx.core.di.AppConfiguration
import com.dalnenia.nunchee.fx.core.remote.client.AppCredentials
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel

import javax.inject.Inject

class DebugPanelViewModel @Inject constructor(
    private val appConfiguration: AppConfiguration
) :RxViewModel() {

    private val _appCredentials = MutableLiveData<AppCredentials>()
    val appCredentials: LiveData<AppCredentials> = _appCredentials

    /**
     * Must run before appCredentials is read, because the LiveData holds null until a value is set
     * here.
     */
    fun onCreate() {
        _appCredentials.value = appConfiguration.httpConfiguration.appCredentials
    }

    fun updateCredentials(appCredentials: AppCredentials) {
        _appCredentials.value = appCredentials
    }

}
