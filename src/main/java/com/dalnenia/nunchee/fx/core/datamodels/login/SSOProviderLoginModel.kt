package com.dalnenia.nunchee.fx.core.datamodels.login

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel

/**
 * @desc  Class used to hold all necessary construction parameters for the creation of the
 *        object representing the SSO login service.
 * @usage Data model
 * */
data class SSOProviderLoginModel(
    val provider: String,
    val email: String,
    val password : String,
    val device: DeviceModel,
    val app : AppModel
)
