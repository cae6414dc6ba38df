/*
 * Request body for signing in through an external provider, pairing its access token with device
 * and app details.
 */
package com.dalnenia.nunchee.fx.core.remote.request

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel

data class ProviderLoginRequest(
    val accessToken: String,
    val provider: String,
    val device: DeviceModel,
    val app: AppModel
)
