/*
 * Stores what a login returned, as one Completable chain. User data is updated first, then user
 * options, then the payment profile. Through andThen, a failed step keeps the later steps from
 * being subscribed.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.update

import io.reactivex.Completable

fun setupLoginCache(
    updateUserDataUseCase: UpdateUserDataUseCase,
    userOptionsRepository : FxRepository<FXUserOptions>,
    paymentProfileRepository: FxRepository<PaymentProfile>,
    loginType: LoginUseCase.LoginType,
    loginResponse : LoginResponse
) : Completable {

    return updateUserDataUseCase.update(loginResponse)
        .andThen (
            invokeCompletableIf(
                loginType == LoginUseCase.LoginType.Standard && loginResponse.user.profile != null
            ) {
                userOptionsRepository.save(FXUserOptions(loginResponse.user.profile!!))
            }
        )
        .andThen (
            invokeCompletableIf(
                loginResponse.user.paymentProfile != null
            ) {
                paymentProfileRepository.save(loginResponse.user.paymentProfile!!)
            }
        )
}

/**
 * The lambda runs here, while the chain is being built, so the save Completable exists at once but
 * is subscribed only after the step before it. A false condition yields an already-complete step,
 * so the chain keeps the same shape.
 */
private fun invokeCompletableIf(
    condition : Boolean, completableSource: (() -> Completable)
) : Completable = if (condition) completableSource.invoke() else Completable.complete()
