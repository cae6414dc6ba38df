/*
 * Sends a profile patch to the API and, only after it succeeds, saves the same profile locally.
 */
package com.dalnenia.nunchee.fx.core.usecase.user

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI
import com.dalnenia.nunchee.fx.core.repository.FxRepository

import io.reactivex.Completable

import javax.inject.Inject

class UpdateUserProfileUseCase @Inject constructor(
        private val userAPI: UserAPI,
        private val userProfileRepository: FxRepository<UserProfile>) {


    fun updateProfile(userProfile: UserProfile): Completable {
        // The API response is ignored; if the patch fails, no local save happens.
        return userAPI.patchProfile(userProfile).flatMapCompletable {
            userProfileRepository.save(userProfile)
        }
    }

}
