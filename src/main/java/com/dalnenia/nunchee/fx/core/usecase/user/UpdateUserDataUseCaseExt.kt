/*
 * Stores the user data and profile carried by a login response.
 */
package com.dalnenia.nunchee.fx.core.usecase.user

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase.toUserData
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile

import io.reactivex.Completable

fun UpdateUserDataUseCase.update(loginResponse: LoginResponse): Completable {
    val userData = loginResponse.toUserData()
    // The profile map is copied into a new HashMap, and a null profile becomes an empty one.
    val userProfile = UserProfile(HashMap(loginResponse.user.profile ?: HashMap()))

    return this.update(userData, userProfile)

}
