/*
 * Registers a user through an external auth provider using its access token. It then stores the
 * returned user data and profile locally before emitting the server's response. Unlike email
 * registration, it goes straight from the update to the result with no head-enrichment step.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.UserPassModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase.toUserData
import com.dalnenia.nunchee.fx.core.datamodels.ExternalAuthProvider
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI
import com.dalnenia.nunchee.fx.core.remote.request.ProviderRegisterRequest
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase

import io.reactivex.Single

import javax.inject.Inject

class ProviderRegisterUseCase
@Inject constructor(
    private val authAPI: AuthAPI,
    private val updateUserDataUseCase: UpdateUserDataUseCase
) {
    fun register(
        accessToken: String,
        provider: ExternalAuthProvider,
        userPassModel: UserPassModel,
        deviceModel: DeviceModel,
        appModel: AppModel
    ): Single<LoginResponse> {
        // The caller's userPassModel is changed in place: its profile map gets the provider name
        // under "provider" before the request is built. The same name is therefore sent both
        // inside the profile and as the request's own provider field.
        userPassModel.profile["provider"] = provider.stringRepresentation
        // The reply's wrapped payload is unwrapped with a non-null assertion, so a null reply
        // fails the Single with a NullPointerException. When the update completes, the same
        // response is emitted again as the result.
        return authAPI.registerWithProvider(
            ProviderRegisterRequest(
                accessToken,
                provider.stringRepresentation,
                userPassModel,
                deviceModel,
                appModel
            )
        )
            .map { it!!.data }
            .flatMap { response ->
                updateUserDataUseCase.update(response.toUserData(), UserProfile(response.user.profile))
                    .toSingle { response }
            }
    }
}
