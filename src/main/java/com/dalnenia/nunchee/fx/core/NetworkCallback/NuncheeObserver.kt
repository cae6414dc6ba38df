/*
 * Adapts RxJava Observer callbacks into two abstract hooks, onNuncheeSuccess and onNuncheeError,
 * which subclasses implement for one request. Items pass straight through to onNuncheeSuccess.
 * Errors become an FXError, either taken from an FxHttpException or parsed from an HTTP error
 * body, and then go through processError. processError fills null text fields and acts on
 * account-level codes: an expired token starts a token refresh and suppresses the error callback,
 * while a missing token or an exceeded session limit broadcasts a login-expired notification. The
 * refresh reads the stored UserData, calls the refresh endpoint on a new FXServiceManager and
 * saves the returned tokens and profile.
 */
package com.dalnenia.nunchee.fx.core.NetworkCallback

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.FXServiceManager
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.datamodels.FXError
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection

import io.reactivex.Observer

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class NuncheeObserver<T> : Observer<T> {

    /**
     * An HttpException with a readable error body, or the FxHttpException the shared client's call
     * adapter makes of it, goes through processError. Other throwables (a network failure), and
     * bodies that are missing or fail to parse, reach onNuncheeError as a generic error, with no
     * token or session handling.
     */
    override fun onError(e: Throwable) {
        // FxHttpException already carries the parsed FXError and the HTTP status, so it skips the
        // body parsing below.
        if (e is FxHttpException) return processError(e.fxError, e.httpErrorCode)
        if (e is HttpException) {
            val body: ResponseBody?

            try {
                body = e.response()?.errorBody()

                if (body != null) {
                    val objectMapper = ObjectMapper()

                    // Field visibility ANY lets Jackson fill fields directly, including private
                    // fields that have no setters.
                    objectMapper.setVisibility(
                            PropertyAccessor.FIELD,
                            JsonAutoDetect.Visibility.ANY
                    )

                    val errorResult = objectMapper.readValue(
                            e.response()?.errorBody()?.string(),
                            FXResponse::class.java
                    ) as FXResponse<T>

                    // e.code() is the HTTP status, which processError needs for the
                    // DeleteTokenErrorCode case.
                    return processError(errorResult.error, e.code())
                }
            } catch (e1: Exception) {
                // A parse failure is only printed, and execution falls through to the generic
                // error below.
                e1.printStackTrace()
            }

        }
        onNuncheeError(FXError(null, FXError.INTERNAL_ERROR_FAIL, "",
                NuncheeText(FXCoreApplication.getAppContext().getString(R.string.error_generic)), NuncheeText("")))
    }

    /**
     * Null userMessage, info and errorDescription are replaced with empty values first, so the
     * FXError handed to onNuncheeError has none of them null.
     */
    private fun processError(error: FXError, errorcode: Int) {

        if (error.userMessage == null) {

            error.userMessage = NuncheeText("")
        }

        if (error.info == null) {

            error.info = NuncheeText("")
        }

        if (error.errorDescription == null) {

            error.errorDescription = ""
        }

        // && binds tighter than ||, so a refresh starts when the body code is
        // ExpiredTokenErrorCode, or when the HTTP status is DeleteTokenErrorCode and the body code
        // is 0; that status with a non-zero body code does not refresh.
        if (error.code == FXNuncheeServicesCallback.ExpiredTokenErrorCode ||
                errorcode == FXNuncheeServicesCallback.DeleteTokenErrorCode && error.code == 0) {

            refreshToken()
            // Returning here means onNuncheeError is not called for a token refresh, while every
            // other branch falls through to it.
            return
        } else if (error.code == FXNuncheeServicesCallback.TokenDoesntExistsErrorCode) {

            loginExpired()
        } else if (error.code == FXNuncheeServicesCallback.SessionLimitExceeded) {

            // Passing the error puts its localized user message into the broadcast's extras.
            loginExpired(error)
        } else if (error.code == FXNuncheeServicesCallback.NoAppVersionErrorCode ||
                error.code == FXNuncheeServicesCallback.AppDeprecatedErrorCode ||
                error.code == FXNuncheeServicesCallback.UpdateRequiredErrorCode ||
                error.code == FXNuncheeServicesCallback.ProductAlreadyPurchased
        ) {

            //do nothing
        } else if (error.code == FXNuncheeServicesCallback.PaymentRequired) {

            // The transition is sent, and the error is still delivered to onNuncheeError below.
            TransitionsIntents.sendProductRequiredTransition()
        } else if (error.code == FXNuncheeServicesCallback.CarrierBillingRequired) {

            //do nothing
        }

        onNuncheeError(error)
    }

    /**
     * T & Any is the definitely non-null form of T, which matches RxJava's non-null onNext.
     */
    override fun onNext(t: T & Any) {
        onNuncheeSuccess(t)
    }

    abstract fun onNuncheeError(error: FXError)

    abstract fun onNuncheeSuccess(response: T)

    private fun refreshToken() {

        // A refresh needs a stored user with both a refresh token and a token type; without them
        // the login is reported as expired.
        val user = UserData.getUser(FXCoreApplication.getInstance())

        if (user != null && user.refreshToken != null && user.tokenType != null) {

            // When offline, no request or broadcast is made, and because processError returned
            // early the subscriber gets no callback.
            if (NetworkConnection(FXCoreApplication.getInstance()).isNetworkOnline) {

                val serviceRefresh = FXServiceManager()

                serviceRefresh.setupRestClient(FXCoreApplication.getInstance(), true)

                serviceRefresh.userCallsInstance.refreshToken().
                        enqueue(object : Callback<FXResponse<LoginResponse>> {

                    override fun onResponse(
                            call: Call<FXResponse<LoginResponse>>,
                            response: Response<FXResponse<LoginResponse>>
                    ) {

                        if (response.isSuccessful) {

                            // A new UserData is built from the refresh response, and each !!
                            // throws if the body or its data is null.
                            val userNew = UserData()

                            userNew.accessToken = response.body()?.data!!.accessToken

                            userNew.expiresIn = response.body()?.data!!.expiresIn

                            userNew.refreshToken = response.body()?.data!!.refreshToken

                            userNew.tokenType = response.body()?.data!!.tokenType

                            userNew.userId = response.body()?.data!!.user?._id

                            // The role is copied only when the user's rbac map has a role key, and
                            // it is stored as that value's toString().
                            if (response.body()?.data!!.user?.rbac?.containsKey("role")!!) {

                                userNew.userRole = response.body()?.data!!
                                        .user?.rbac!!.get("role")
                                        .toString()
                            }

                            UserData.addUser(FXCoreApplication.getAppContext(), userNew)

                            UserProfile.setProfile(response.body()?.data!!.user.profile)

                            TODO("manage somehow the retry of the original call")

                        } else {

                            // Any non-2xx refresh response is treated as an expired login.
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
     * Sends the login-expired action through LocalBroadcastManager, so only receivers in this
     * process get it; the extras string is set only when an error is passed.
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
