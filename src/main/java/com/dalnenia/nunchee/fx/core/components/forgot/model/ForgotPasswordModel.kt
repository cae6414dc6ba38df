package com.dalnenia.nunchee.fx.core.components.forgot.model

/**
 * Body of the password recovery call: the e-mail of the user who asks for a new password.
 */
data class ForgotPasswordModel(val user: UserData) {

    data class UserData(val email: String)
}
