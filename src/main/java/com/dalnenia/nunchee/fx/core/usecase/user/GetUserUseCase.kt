/*
 * Reads the stored user data and user profile together, once, and pairs them.
 */
package com.dalnenia.nunchee.fx.core.usecase.user

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.repository.FxRepository

import io.reactivex.Maybe
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetUserUseCase @Inject constructor(
        private val userDataRepository: FxRepository<UserData>,
        private val userProfileRepository: FxRepository<UserProfile>) {

    fun getUserInfoOnce(): Maybe<Pair<UserData, UserProfile>> {
        // Maybe.zip emits only when both sources emit a value; if either completes empty the
        // result completes empty, and an error from either fails the whole Maybe.
        return Maybe.zip(
                userDataRepository.getValueIfExists(),
                userProfileRepository.getValueIfExists(),
                BiFunction { data: UserData, profile: UserProfile ->
                    return@BiFunction Pair(data, profile)
                }
        )
    }
}
