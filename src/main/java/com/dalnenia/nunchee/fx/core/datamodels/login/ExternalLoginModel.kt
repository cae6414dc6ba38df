package com.dalnenia.nunchee.fx.core.datamodels.login

import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel

/**
 * @desc  Class used to hold all necessary construction parameters for the creation of the
 *        object representing an external login with a one-time token.
 * @usage Data model
 * */
data class ExternalLoginModel(@SerializedName("one_time_token") val oneTimeToken: String, val device: DeviceModel, val app : AppModel)
