/*
 * Copies a login response's tokens, expiry, token type and user id into a new UserData, and the
 * receiver form below calls the same function.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData

fun toUserData(loginResponse: LoginResponse): UserData {
    val userData = UserData()

    userData.accessToken = loginResponse.accessToken
    userData.expiresIn = loginResponse.expiresIn
    userData.refreshToken = loginResponse.refreshToken
    userData.tokenType = loginResponse.tokenType
    userData.userId = loginResponse.user._id

    // The role is set only when rbac has a "role" key, and a value that isn't a String makes the
    // cast throw.
    if (loginResponse.user.rbac.containsKey("role"))
        userData.userRole = loginResponse.user.rbac["role"] as String

    return userData
}

/** The same mapping in the receiver form `response.toUserData()`. */
@JvmName("toUserDataOf")
fun LoginResponse.toUserData(): UserData = toUserData(this)
