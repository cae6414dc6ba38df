package com.dalnenia.nunchee.fx.core.datamodels.login

/**
 * @desc  Class used to hold all necessary construction parameters for the creation of the
 *        object representing the SSO firebase authentication.
 * @usage Data model
 * */
data class SSOLoginFirebase(
    val signInMethod: String,
    val idToken: String
)
