/*
 * Turns a registration request into a RegisterLiveData by passing the LoginModel to the non-token
 * service's postRegister call.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Remote

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.FXServiceManager

class RegisterModuleApi (val organizationsService: FXServiceManager.UserNonToken) {

    /**
     * On success, the returned object saves the response through RegisterData.
     */
    fun postRegister(loginModel: LoginModel): RegisterLiveData<LoginResponse>{
        return RegisterLiveData(organizationsService.postRegister(loginModel))
    }
}
