/*
 * Hooks registration responses so the returned data is stored locally before the base class's
 * success handling runs.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Remote

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Local.RegisterData
import com.dalnenia.nunchee.fx.core.NetworkCallback.RetrofitLiveDataCallback
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse

import retrofit2.Call

class RegisterLiveData<Response : Any>(call: Call<FXResponse<Response>>) : RetrofitLiveDataCallback<Response>(call) {
    override fun onSuccess(response: FXResponse<Response>) {
        // Treats data as a LoginResponse whatever Response is; saving first means RegisterData
        // holds the result by the time super.onSuccess runs.
        RegisterData.saveData(response.data as LoginResponse)
        super.onSuccess(response)
    }
}
