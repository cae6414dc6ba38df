/*
 * Wraps a Retrofit call as LiveData that starts the request once it gains an active observer and
 * publishes the outcome as its value. A response with a body is posted directly. Otherwise the
 * error body is parsed as an FXResponse, its error code picks a side effect (token refresh,
 * login-expired broadcast or product-required transition), and the parsed response is posted. An
 * expired token starts a refresh request; if it succeeds, a clone of the original call is
 * re-enqueued with this object as callback, so the retried result comes back through onResponse.
 * Transport failures and unparseable error bodies post null.
 */
package com.dalnenia.nunchee.fx.core.NetworkCallback

import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.FXServiceManager
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.datamodels.FXError
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class RetrofitLiveData<T>(private val call: Call<T>) : MutableLiveData<T>(), Callback<T> {


    /**
     * Log tag taken from the runtime class, so subclasses log under their own name.
     */
    val TAG: String = javaClass.name

    override fun onActive() {
        // A Retrofit Call can run only once, so this guard stops a second enqueue when observers
        // leave and return; a cancelled call is never started.
        if (!call.isCanceled && !call.isExecuted) {
            call.enqueue(this)
        }
    }

    override fun onFailure(call: Call<T>?, t: Throwable?) {
        Log.d(TAG, "onFailure :" + t)
        // Observers see null for any transport failure, with no error detail attached.
        value = null
    }

    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        val mapper = ObjectMapper()
        Log.d(TAG, mapper.writeValueAsString(response))
        try {
            // A null body covers both a null response and non-2xx responses, which Retrofit
            // delivers through errorBody instead.
            if (response?.body() != null) {

                onSuccess(response)
            } else {
                onError(response, call)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onSuccess(response: Response<T>?) {
        val mLiveObj = this
        val mapper = ObjectMapper()
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
        Log.d(TAG, "onSuccess")

        mLiveObj.value = response?.body()
    }

    fun onError(response: Response<T>?, call: Call<T>?) {
        val mLiveObj = this
        try {
            val mapper = ObjectMapper()
            mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)

            // The error body can be read only once. With no error body, readValue throws, and the
            // catch below posts null.
            val FXObj = mapper.readValue<FXResponse<*>>(response?.errorBody()?.string(), FXResponse::class.java)
            // A parsed body with no error object throws here and ends in the catch, which posts
            // null.
            val errorObj = FXObj.error!!
            if (errorObj.code == FXNuncheeServicesCallback.ExpiredTokenErrorCode) {
                // The refresh runs asynchronously, so the expired-token error is still posted
                // below first; a successful retry later replaces it.
                refreshToken(call, mLiveObj)
            } else if (errorObj.code == FXNuncheeServicesCallback.TokenDoesntExistsErrorCode) {
                // A missing token broadcasts login expiry with no message, while an exceeded
                // session limit also sends the error's localized user message.
                loginExpired(null)
            } else if (errorObj.code == FXNuncheeServicesCallback.SessionLimitExceeded) {
                loginExpired(errorObj)
            } else if (errorObj.code == FXNuncheeServicesCallback.NoAppVersionErrorCode
                    || errorObj.code == FXNuncheeServicesCallback.AppDeprecatedErrorCode
                    || errorObj.code == FXNuncheeServicesCallback.UpdateRequiredErrorCode
                    || errorObj.code == FXNuncheeServicesCallback.ProductAlreadyPurchased) {
                // No action for these codes; the error response is posted below
            } else if (errorObj.code == FXNuncheeServicesCallback.PaymentRequired) {
                TransitionsIntents.sendProductRequiredTransition()
            }

            // The error FXResponse is posted through a cast to T, so observers may receive an
            // FXResponse in place of a normal body.
            mLiveObj.value = FXObj as T


            Log.d(TAG, mapper.writeValueAsString(FXObj))
        } catch (e: Exception) {
            e.printStackTrace()
            mLiveObj.value = null
        }

    }

    /**
     * With no stored user, refresh token or token type, login expiry is broadcast at once; if the
     * device is offline, no request is sent and no broadcast occurs.
     */
    private fun refreshToken(oldCall: Call<T>?, callback: Callback<T>) {
        val userData = UserData.getUser(FXCoreApplication.getInstance())
        if (userData != null && userData.refreshToken != null && userData.tokenType != null) {
            val netConn = NetworkConnection(FXCoreApplication.getInstance())
            if (netConn.isNetworkOnline()) {
                val fxService = FXServiceManager()
                fxService.setupRestClient(FXCoreApplication.getInstance(), true)
                fxService.getUserCallsInstance().refreshToken().enqueue(object : Callback<FXResponse<LoginResponse>> {
                    override fun onResponse(call: Call<FXResponse<LoginResponse>>, response: Response<FXResponse<LoginResponse>>) {
                        if (response.isSuccessful) {
                            val user = UserData()
                            user.accessToken = response.body()?.data!!.accessToken
                            user.expiresIn = response.body()?.data!!.expiresIn
                            user.refreshToken = response.body()?.data!!.refreshToken
                            user.tokenType = response.body()?.data!!.tokenType
                            user.userId = response.body()?.data!!.user?._id
                            // userRole is set only when rbac has a role key; otherwise it stays
                            // unset on the new UserData.
                            if (response.body()?.data!!.user?.rbac?.containsKey("role")!!) {
                                user.userRole = response.body()?.data!!.user?.rbac!!["role"].toString()
                            }
                            // Tokens and profile are stored before the retry, and the retry uses
                            // clone() because the original call has already been executed.
                            UserData.addUser(FXCoreApplication.getAppContext(), user)
                            UserProfile.setProfile(response.body()?.data!!.user.profile)
                            // Retry the original request with the refreshed token
                            oldCall?.clone()?.enqueue(callback)
                        } else {
                            // A non-successful refresh response and a refresh transport failure
                            // both broadcast login expiry without a message.
                            loginExpired()
                        }
                    }

                    override fun onFailure(call: Call<FXResponse<LoginResponse>>, t: Throwable) {
                        loginExpired()
                    }
                })

            }
        } else {
            loginExpired()
        }
    }

    /**
     * Sends a local broadcast under a fixed action string; the message extra is added only when an
     * error is supplied.
     */
    private fun loginExpired(errorObj: FXError? = null) {
        val intent = Intent("com.dalnenia.nunchee.fx.core.FXCoreLoginExpireNotification")
        if (errorObj != null)
            intent.putExtra("extras", LocalizedString.getLocalizedString(errorObj.userMessage))
        LocalBroadcastManager.getInstance(FXCoreApplication.getAppContext()).sendBroadcast(intent)
    }

    /**
     * Cancelling before the first observer arrives keeps onActive from ever enqueuing the call.
     */
    fun cancel() {
        if (!call.isCanceled) {
            call.cancel()
        }
    }
}
