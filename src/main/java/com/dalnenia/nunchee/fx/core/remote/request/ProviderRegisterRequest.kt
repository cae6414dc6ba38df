/*
 * Request body for registering through an external provider: the provider's access token plus user
 * credentials, device and app details.
 */
package com.dalnenia.nunchee.fx.core.remote.request

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.UserPassModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel

data class ProviderRegisterRequest(
    val accessToken: String,
    val provider: String,
    val user: UserPassModel,
    val device: DeviceModel,
    val app: AppModel
)
