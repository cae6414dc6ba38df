/*
 * Signs a user in with an external provider's access token and hands the session from the reply to
 * the update use case. The returned Completable completes when that update's Completable does.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase

import com.dalnenia.nunchee.fx.core.datamodels.ExternalAuthProvider
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI
import com.dalnenia.nunchee.fx.core.remote.request.ProviderLoginRequest
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase

import io.reactivex.Completable

import javax.inject.Inject

class ProviderLoginUseCase @Inject constructor(private val authAPI: AuthAPI, private val updateUserDataUseCase: UpdateUserDataUseCase) {

    /**
     * The request carries the token, the provider's string form, the device model and the app
     * model.
     */
    fun login(accessToken: String,
              provider: ExternalAuthProvider,
              deviceModel: DeviceModel,
              appModel: AppModel): Completable =
            authAPI.loginWithProvider(ProviderLoginRequest(accessToken,
                    provider.stringRepresentation,
                    deviceModel,
                    appModel))
                    .flatMapCompletable {
                        // If the reply is null, it!! throws a NullPointerException; otherwise
                        // toUserData maps its data, and the user's profile is wrapped in
                        // UserProfile.
                        updateUserDataUseCase.update(toUserData(it!!.data), UserProfile(it.data.user.profile))
                    }
}
