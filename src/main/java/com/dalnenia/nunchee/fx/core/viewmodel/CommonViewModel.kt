/*
 * Base ViewModel that publishes loading and error state as SingleShotEvent-wrapped LiveData, so
 * each emitted value can be consumed once by an observer. showError sorts incoming errors. Two
 * specific FxHttpException codes send a login-expired local broadcast, and nothing reaches
 * throwableLiveData for them. Every other throwable is published to throwableLiveData.
 */
package com.dalnenia.nunchee.fx.core.viewmodel

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback
import com.dalnenia.nunchee.fx.core.datamodels.FXError
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.utils.LocalizedString

abstract class CommonViewModel : ViewModel() {

    protected val mutableLoadingLiveData = MutableLiveData<SingleShotEvent<Boolean>>()
    val loadingLiveData: LiveData<SingleShotEvent<Boolean>> get() = mutableLoadingLiveData

    protected val mutableThrowableLiveData = MutableLiveData<SingleShotEvent<Throwable>>()
    val throwableLiveData: LiveData<SingleShotEvent<Throwable>> get() = mutableThrowableLiveData

    /**
     * postValue can be called from any thread. If several posts arrive before the main thread
     * applies them, only the last one is delivered.
     */
    fun makeLoadingVisible(visible: Boolean) {
        mutableLoadingLiveData.postValue(SingleShotEvent(visible))
    }

    /**
     * Assigning value directly requires the main thread, so showError must be called there, unlike
     * makeLoadingVisible. For example, an FxHttpException whose code equals SessionLimitExceeded
     * produces only the broadcast, carrying its user message.
     */
    fun showError(throwable: Throwable) {
        if (throwable is FxHttpException) {
            // The missing-token case broadcasts with no extras. The session-limit case passes the
            // error along so its message is attached.
            if (throwable.fxError.code == FXNuncheeServicesCallback.TokenDoesntExistsErrorCode) {
                loginExpired()
            } else if (throwable.fxError.code == FXNuncheeServicesCallback.SessionLimitExceeded) {
                loginExpired(throwable.fxError)
            } else {
                mutableThrowableLiveData.value = SingleShotEvent(throwable)
            }
        } else {
            mutableThrowableLiveData.value = SingleShotEvent(throwable)
        }
    }

    /**
     * The broadcast goes through LocalBroadcastManager on the application context, so only
     * receivers registered in this process for that action see it.
     */
    private fun loginExpired(fxError: FXError? = null) {
        val intent = Intent("com.dalnenia.nunchee.fx.core.FXCoreLoginExpireNotification")
        if (fxError != null) {
            val userMessage: NuncheeText = fxError.userMessage
            intent.putExtra("extras", LocalizedString.getLocalizedString(userMessage))
        }
        LocalBroadcastManager.getInstance(FXCoreApplication.getAppContext()).sendBroadcast(intent)
    }
}
