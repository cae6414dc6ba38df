/*
 * Exposes a call returning FXResponse as LiveData: the call is enqueued once when first observed,
 * and the success, error and fail callbacks each post the FXResponse they receive, so observers
 * handle every outcome as one type.
 */
package com.dalnenia.nunchee.fx.core.NetworkCallback

import androidx.lifecycle.MutableLiveData

import com.dalnenia.nunchee.fx.core.datamodels.FXResponse

import retrofit2.Call

open class RetrofitLiveDataCallback<T>(private val call: Call<FXResponse<T>>) : MutableLiveData<FXResponse<T>>(), NuncheeResponse<T> {


    override fun onActive() {
        if (!call.isCanceled && !call.isExecuted) {
            call.enqueue(this)
        }
    }


    override fun onSuccess(response: FXResponse<T>) {
        value = response
    }

    override fun onError(error: FXResponse<T>, call: Call<FXResponse<T>>) {
        value = error
    }

    override fun onFail(failure: FXResponse<T>, call: Call<FXResponse<T>>, t: Throwable?) {
        value = failure
    }
}
