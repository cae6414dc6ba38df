/*
 * Declares the authentication endpoints that Retrofit turns into HTTP calls. They cover anonymous,
 * email, SSO, provider and Firebase logins, registration, device pairing, token checking and
 * refresh, and password recovery. Each @Body model is serialized by the configured converter. All
 * methods but one return an RxJava Single that emits one FXResponse wrapper or an error. The token
 * refresh returns a plain Retrofit Call instead.
 */
package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.ReferrerResponse
import com.dalnenia.nunchee.fx.core.components.forgot.model.ForgotPasswordModel
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.login.ActivationCode
import com.dalnenia.nunchee.fx.core.datamodels.login.ExternalLoginModel
import com.dalnenia.nunchee.fx.core.datamodels.login.SSOLoginModel
import com.dalnenia.nunchee.fx.core.datamodels.login.SSOProviderLoginModel
import com.dalnenia.nunchee.fx.core.remote.request.ProviderLoginRequest
import com.dalnenia.nunchee.fx.core.remote.request.ProviderRegisterRequest

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthAPI {
    @POST("auth/users/login/anonymous/")
    fun anonymousLogin(@Body deviceModel: LoginModel): Single<FXResponse<LoginResponse>>

    @GET("auth/token/check/")
    fun checkToken(): Single<FXResponse<Boolean>>

    @POST("auth/users/login/user")
    fun login(@Body loginModel: LoginModel): Single<FXResponse<LoginResponse>>

    /**
     * Posts to the same path as loginWithSSOProvider; the two differ only in the body model they
     * serialize.
     */
    @POST("auth/users/login/sso")
    fun loginWithExternalProvider(
        @Body externalLoginModel: ExternalLoginModel
    ): Single<FXResponse<LoginResponse>>

    /**
     * The emitted wrapper is declared nullable here and in registerWithProvider, so Kotlin callers
     * have to null-check it.
     */
    @POST("auth/users/provider/login")
    fun loginWithProvider(@Body request: ProviderLoginRequest): Single<FXResponse<LoginResponse>?>

    @POST("auth/users/provider/firebase/")
    fun loginWithProviderOnFirebase(@Body ssoFirebaseModel: SSOLoginModel): Single<FXResponse<LoginResponse>>

    @POST("auth/users/login/sso")
    fun loginWithSSOProvider(@Body request: SSOProviderLoginModel): Single<FXResponse<LoginResponse>>

    @POST("auth/pair")
    fun pairDevice(@Body loginModel: LoginModel): Single<FXResponse<ActivationCode>>

    /**
     * The body is a free-form string map rather than a model. The path differs from the other SSO
     * logins only by its trailing slash.
     */
    @POST("auth/users/login/sso/")
    fun referrerLogin(@Body referrerModel: MutableMap<String, String>): Single<FXResponse<ReferrerResponse>>

    /**
     * Returning a Call means nothing is sent until execute or enqueue is called, so a caller can
     * run the refresh synchronously.
     */
    @POST("auth/token/refresh/")
    fun refreshToken(): Call<FXResponse<LoginResponse>>

    @POST("auth/users/register/user")
    fun registerWithEmail(@Body request: LoginModel): Single<FXResponse<LoginResponse>>

    @POST("auth/users/provider/register")
    fun registerWithProvider(@Body request: ProviderRegisterRequest): Single<FXResponse<LoginResponse>?>

    @POST("auth/users/password/recover/")
    fun resetPassword(@Body forgotPasswordModel: ForgotPasswordModel): Single<FXResponse<Boolean>>

}
