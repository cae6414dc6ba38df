/*
 * Builds LoginModel request bodies for the referrer login flow by implementing the converter
 * interface declared in ReferrerLoginUseCase. The injected Context supplies the device and app
 * descriptors.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase

import android.content.Context
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.ReferrerResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.UserPassModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import javax.inject.Inject

class ReferrerLoginModelConverter @Inject constructor(private val context: Context)
    : ReferrerLoginUseCase.LoginModelConverter {

    /**
     * The referrer's phone number fills both fields of UserPassModel. A new DeviceModel and
     * AppModel are built for each call.
     */
    override fun convertForStandardLogin(response: ReferrerResponse): LoginModel =
            LoginModel(
                    user = UserPassModel(
                            response.phoneNumber,
                            response.phoneNumber
                    ),
                    device = DeviceModel(context),
                    app = AppModel(context)
            )


    /**
     * The anonymous model has no user and reuses the caller's DeviceModel instead of building one
     * from the context.
     */
    override fun convertForAnonymousLogin(deviceModel: DeviceModel): LoginModel =
            LoginModel(user = null, device = deviceModel, app = AppModel(context))


}
