/*
 * Saves user data and user profile to their local repositories as one Completable.
 */
package com.dalnenia.nunchee.fx.core.usecase.user

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.repository.FxRepository

import io.reactivex.Completable

import javax.inject.Inject

class UpdateUserDataUseCase @Inject constructor(private val userDataRepository: FxRepository<UserData>,
                                                private val userProfileRepository: FxRepository<UserProfile>) {

    fun update(userData: UserData, profile: UserProfile): Completable {
        // merge runs both saves at once and completes when both finish; it fails on the first
        // error, and the other save may already be done.
        return Completable.merge(listOf(
                userDataRepository.save(userData),
                userProfileRepository.save(profile)
        ))
    }

}
