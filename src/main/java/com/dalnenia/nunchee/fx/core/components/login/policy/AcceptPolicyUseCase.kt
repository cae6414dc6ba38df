/*
 * Marks the stored user profile as having accepted the policy, sends that profile to the user API,
 * and saves the server's returned data back as the local profile. Each step starts only after the
 * previous one succeeds, and any failure ends the Completable with that error.
 */
package com.dalnenia.nunchee.fx.core.components.login.policy

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.repository.getValue
import com.dalnenia.nunchee.fx.core.repository.updateEntry

import io.reactivex.Completable

import javax.inject.Inject

class AcceptPolicyUseCase @Inject constructor(
        private val userAPI: UserAPI,
        private val userProfileRepository: FxRepository<UserProfile>) {

    fun acceptPolicy(): Completable {
        return userProfileRepository.updateEntry("isPolicyAccepted", true, UserProfile())
                .andThen(userProfileRepository.getValue())
                .flatMap { userAPI.patchProfile(it) }
                .flatMapCompletable {
                    // HashMap(it.data) copies the response data, so the saved profile does not
                    // share the response's map.
                    userProfileRepository.save(UserProfile(HashMap(it.data)))
                }
    }

}
