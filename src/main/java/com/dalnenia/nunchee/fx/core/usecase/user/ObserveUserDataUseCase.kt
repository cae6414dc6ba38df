/*
 * Exposes the user data repository's get() stream unchanged, so subscribers receive whatever that
 * repository emits.
 */
package com.dalnenia.nunchee.fx.core.usecase.user

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData
import com.dalnenia.nunchee.fx.core.repository.FxRepository

import io.reactivex.Observable

import javax.inject.Inject

class ObserveUserDataUseCase @Inject constructor(
        private val userDataRepository: FxRepository<UserData>) {

    fun observeUserDataStream(): Observable<UserData> {
        return userDataRepository.get()
    }
}
