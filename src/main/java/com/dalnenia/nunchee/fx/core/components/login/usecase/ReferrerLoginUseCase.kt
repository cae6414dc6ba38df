/*
 * Logs in from install-referrer data: the referrer map goes to the auth API, and its response
 * becomes a standard login. If that fails, the flow falls back to an anonymous login built from
 * the device model. Both login models come from the injected converter.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.ReferrerResponse
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI

import io.reactivex.Single

import javax.inject.Inject

class ReferrerLoginUseCase @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val authAPI: AuthAPI,
    private val loginModelConverter: LoginModelConverter
) {

    fun login(
        referrerMap : Map<String, String>,
        tokenInstallReferrer : String,
        deviceModel: DeviceModel,
        shouldShowPolicy : Boolean
    ): Single<LoginResult> {

        return authAPI.referrerLogin(referrerMap.toMutableMap())
            .flatMap<LoginResult> {
                loginUseCase.login(LoginUseCase.LoginType.Standard,
                    loginModelConverter.convertForStandardLogin(it.getData()), shouldShowPolicy)
            }
            .onErrorResumeNext {
                loginUseCase.login(LoginUseCase.LoginType.Anonymous,
                    loginModelConverter.convertForAnonymousLogin(deviceModel), shouldShowPolicy)
            }
    }

    interface LoginModelConverter {
        fun convertForAnonymousLogin(deviceModel: DeviceModel) : LoginModel
        fun convertForStandardLogin(response: ReferrerResponse) : LoginModel
    }

}
