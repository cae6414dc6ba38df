package com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel

/**
 * Body of the login, anonymous login and register calls: the user's credentials with the device
 * and app that sign in. A null user (anonymous login) is sent as an empty user.
 */
class LoginModel() {
    var user: UserPassModel = UserPassModel()
    lateinit var device: DeviceModel
    lateinit var app: AppModel

    constructor(user: UserPassModel?, device: DeviceModel, app: AppModel) : this() {
        this.user = user ?: UserPassModel()
        this.device = device
        this.app = app
    }
}
