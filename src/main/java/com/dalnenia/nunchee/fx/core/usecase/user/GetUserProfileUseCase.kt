/*
 * Returns the user profile from the local repository, or with update set fetches it from the API
 * and stores it locally before emitting it.
 */
package com.dalnenia.nunchee.fx.core.usecase.user

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.repository.getValue

import io.reactivex.Single

import javax.inject.Inject

class GetUserProfileUseCase @Inject constructor(
        private val userAPI: UserAPI,
        private val userProfileRepository: FxRepository<UserProfile>) {


    fun getUserProfile(update: Boolean = false): Single<UserProfile> {
        return if (!update) {
            userProfileRepository.getValue()
        } else {
            // The Single fails if the save fails, so callers never see a profile that was not
            // stored.
            userAPI.getProfile().flatMap { response ->
                val userProfile = UserProfile(response.data)
                userProfileRepository.save(userProfile).andThen(Single.just(userProfile))
            }
        }
    }


}
