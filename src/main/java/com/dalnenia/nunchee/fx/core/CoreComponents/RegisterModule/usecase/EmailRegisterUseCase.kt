/*
 * Registers a user by email and brings local state in line with the server's reply. The wrapped
 * payload from the register call is unwrapped and passed to the user-data update. The
 * head-enrichment refresh then runs, and only after it the same response is emitted.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.UserPassModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase.toUserData
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase

import io.reactivex.Single

import javax.inject.Inject

class EmailRegisterUseCase
@Inject constructor(
    private val authAPI: AuthAPI,
    private val headEnrichmentUseCase: HeadEnrichmentUseCase,
    private val updateUserDataUseCase: UpdateUserDataUseCase
) {

    // The two flatMaps run in order, so head enrichment starts only after the user-data update
    // completes. An error at any step fails the whole Single and skips the steps after it.
    fun register(userPassModel: UserPassModel, deviceModel: DeviceModel, appModel: AppModel): Single<LoginResponse> =
        authAPI.registerWithEmail(LoginModel(userPassModel, deviceModel, appModel)).map { it.data }
            .flatMap { response ->
                updateUserDataUseCase
                    .update(response.toUserData(), UserProfile(response.user.profile))
                    .toSingle { response }
            }
            .flatMap { data -> headEnrichmentUseCase.updateHeadEnrichment().map { data } }
}
