/*
 * Logs the referrer parameters, then posts a mutable copy of them to the referrer login endpoint
 * after setting the basic-app-authentication flag. Because the flag is set inside fromCallable, it
 * changes only when the returned Single is subscribed.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase

import android.util.Log
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.ReferrerResponse
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class LoginReferrerUseCase @Inject constructor(
    private val authAPI: AuthAPI,
    private val securityProperties: SecurityProperties
) {

    fun login(referrerModel: Map<String, String>):
        Single<FXResponse<ReferrerResponse>> {
            Log.d("LoginUseCase", "postReferrerLogin: $referrerModel")
            return Completable.fromCallable {
                securityProperties.forceBasicAppAuthentication.getAndSet(true)
            }.andThen(authAPI.referrerLogin(referrerModel.toMutableMap()))
        }
}
