/*
 * Supplies default Retrofit Callback handling for FXResponse-wrapped calls, leaving implementers
 * to provide onSuccess, onError and onFail. A response with a body goes to onSuccess. Otherwise
 * the error body is parsed into an FXResponse, account-level error codes are acted on, and the
 * parsed response goes to onError. A transport failure, or an error body that cannot be parsed,
 * reaches onFail with an FXResponse that holds only an FXError. An expired token starts a refresh
 * that stores the new tokens and profile and then enqueues a clone of the failed call with the
 * same callback, while a missing token or a session limit broadcasts a login-expired notification.
 */
package com.dalnenia.nunchee.fx.core.NetworkCallback

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.FXServiceManager
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.datamodels.FXError
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface NuncheeResponse<T> : Callback<FXResponse<T>> {

    /**
     * t is declared nullable here, and t.toString() on a null Throwable gives the text "null", so
     * the logging itself does not throw.
     */
    override fun onFailure(call: Call<FXResponse<T>>, t: Throwable?) {

        val error = FXError()

        try {
            Log.e(this.javaClass.simpleName, t.toString())
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        // When t is null, the !! throws and the catch leaves userMessage unset. The fallback to
        // t.message is used when there is no cause or the cause has no message.
        try {
            // For example, a throwable whose cause has the message "timeout" yields userMessage
            // "timeout"; with no cause and a null message, toString() yields the text "null".
            error.userMessage = if (t!!.cause?.message != null)
                NuncheeText(t.cause!!.message.toString())
            else
                NuncheeText(t.message.toString())
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        // The failed response carries only the error, its data stays unset, and the original
        // throwable is passed along to onFail.
        val failedResponse = FXResponse<T>()

        failedResponse.error = error

        onFail(failedResponse, call, t)
    }

    override fun onResponse(call: Call<FXResponse<T>>, response: Response<FXResponse<T>>?) {
        val objectMapper = ObjectMapper()

        try {

            // Retrofit's body() is null for non-2xx responses and also for 204 and 205, so those
            // take the error branch.
            val errorResult = response?.body()

            if (errorResult != null) {

                try {

                    val objectMapperError = ObjectMapper()

                    objectMapperError.setVisibility(
                            PropertyAccessor.FIELD,
                            JsonAutoDetect.Visibility.ANY
                    )

                    // Exceptions thrown inside the implementer's onSuccess are caught and printed
                    // here rather than reaching Retrofit.
                    onSuccess(response?.body() as FXResponse<T>)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {

                try {

                    val objectMapperResponse = ObjectMapper()

                    objectMapperResponse.setVisibility(
                            PropertyAccessor.FIELD,
                            JsonAutoDetect.Visibility.ANY
                    )

                    // A missing or unparsable error body throws here and is handled by the catch
                    // below, which calls onFail instead of onError.
                    val errorIntents = objectMapperResponse
                            .readValue(
                                    (response?.errorBody()?.string()),
                                    FXResponse::class.java
                            )
                    val error = errorIntents.error
                    // Only the body's error code selects a branch; unlike the Rx observer, the
                    // HTTP status is not checked.
                    if (error.code == FXNuncheeServicesCallback.ExpiredTokenErrorCode) {

                        // Passing this makes the retried call report back to the same callback,
                        // while onError below still runs for this first attempt.
                        refreshToken(call, this)
                    } else if (error.code == FXNuncheeServicesCallback.TokenDoesntExistsErrorCode) {

                        loginExpired()
                    } else if (error.code == FXNuncheeServicesCallback.SessionLimitExceeded) {

                        loginExpired(error)
                    } else if (error.code == FXNuncheeServicesCallback.NoAppVersionErrorCode ||
                            error.code == FXNuncheeServicesCallback.AppDeprecatedErrorCode ||
                            error.code == FXNuncheeServicesCallback.UpdateRequiredErrorCode ||
                            error.code == FXNuncheeServicesCallback.ProductAlreadyPurchased
                    ) {

                        //do nothing
                    } else if (error.code == FXNuncheeServicesCallback.PaymentRequired) {

                        TransitionsIntents.sendProductRequiredTransition()
                    } else if (error.code == FXNuncheeServicesCallback.CarrierBillingRequired) {

                        //do nothing
                    }

                    // Every parsed error reaches onError after the branch above, the expired-token
                    // case included, so an implementer may get onError and later the retried
                    // call's result.
                    onError(errorIntents as FXResponse<T>, call)

                } catch (e: Exception) {
                    e.printStackTrace()
                    val failedResponse = FXResponse<T>()
                    failedResponse.error = FXError()
                    // The parse exception is passed as t, and the FXError is empty because nothing
                    // was read from the body.
                    onFail(failedResponse, call, e)
                }
            }

        } catch (e: Exception) {
            // The outer catch only prints; it covers failures outside the inner try blocks.
            e.printStackTrace()
        }

    }

    fun onSuccess(response: FXResponse<T>)

    fun onError(error: FXResponse<T>, call: Call<FXResponse<T>>)

    fun onFail(failure: FXResponse<T>, call: Call<FXResponse<T>>, t: Throwable?)

    /**
     * Requires a stored user with a refresh token and a token type, or else the login is reported
     * as expired; when offline it returns with no request, retry or broadcast.
     */
    private fun refreshToken(oldCall: Call<FXResponse<T>>?, callback: Callback<FXResponse<T>>) {

        val user = UserData.getUser(FXCoreApplication.getInstance() as Context)

        if (user != null && user.refreshToken != null && user.tokenType != null) {

            if (NetworkConnection(FXCoreApplication.getInstance() as Context).isNetworkOnline) {

                var serviceRefresh = FXServiceManager()

                serviceRefresh.setupRestClient(FXCoreApplication.getInstance() as Context, true)

                serviceRefresh.userCallsInstance.refreshToken().
                        enqueue(object : Callback<FXResponse<LoginResponse>> {

                            override fun onResponse(
                                    call: Call<FXResponse<LoginResponse>>,
                                    response: Response<FXResponse<LoginResponse>>
                            ) {

                                if (response.isSuccessful) {

                                    val userNew = UserData()

                                    // Each !! throws if the refresh response body or its data is
                                    // null.
                                    userNew.accessToken = response.body()?.data!!.accessToken

                                    userNew.expiresIn = response.body()?.data!!.expiresIn

                                    userNew.refreshToken = response.body()?.data!!.refreshToken

                                    userNew.tokenType = response.body()?.data!!.tokenType

                                    userNew.userId = response.body()?.data!!.user?._id

                                    // The role is copied only when the user's rbac map contains a
                                    // role key, and it is stored as the value's toString().
                                    if (response.body()?.data!!.user?.rbac?.containsKey("role")!!) {

                                        userNew.userRole = response.body()?.data!!
                                                .user?.rbac!!.get("role")
                                                .toString()
                                    }

                                    UserData.addUser(
                                            FXCoreApplication.getAppContext(),
                                            userNew
                                    )

                                    // Tokens and profile are stored before the retry is enqueued.
                                    // A Retrofit Call can run only once, so the clone below is
                                    // what allows a retry, and with a null oldCall nothing is
                                    // retried.
                                    UserProfile.setProfile(response.body()?.data!!.user.profile)

                                    // Retry the original request with the new token
                                    oldCall?.clone()?.enqueue(
                                            callback
                                    )

                                } else {

                                    // A non-2xx refresh response ends the login, and the original
                                    // call is not retried.
                                    loginExpired()
                                }
                            }

                            override fun onFailure(call: Call<FXResponse<LoginResponse>>, t: Throwable) {

                                // A failed refresh request also ends the login, with no retry.
                                loginExpired()
                            }
                        })

            }

        } else {

            loginExpired()
        }
    }

    /**
     * Broadcasts the login-expired action in-process through LocalBroadcastManager; the extras
     * entry holds the localized user message only when an error is given, as for
     * SessionLimitExceeded.
     */
    private fun loginExpired(error: FXError? = null) {

        val intent = Intent("com.dalnenia.nunchee.fx.core.FXCoreLoginExpireNotification")

        if (error != null) {

            intent.putExtra("extras", LocalizedString.getLocalizedString(error.userMessage))
        }

        // Notify that the login expired
        val localBroadcastManager = LocalBroadcastManager.getInstance(FXCoreApplication.getAppContext())

        localBroadcastManager.sendBroadcast(intent)
    }

}
