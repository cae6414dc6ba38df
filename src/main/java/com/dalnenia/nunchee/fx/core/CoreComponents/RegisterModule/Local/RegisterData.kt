/*
 * Saves a login response as the current user. A new UserData gets the tokens, expiry, type, id and
 * role and is added with the application context, and then the user's profile map goes to
 * UserProfile.setProfile.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Local

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile

import java.util.HashMap

class RegisterData {
    companion object {
        fun saveData(response: LoginResponse?) {

            val userData = UserData()
            var hashMap: HashMap<String, Any>? = null

            userData.accessToken = response?.accessToken
            userData.expiresIn = response?.expiresIn
            userData.refreshToken = response?.refreshToken
            userData.tokenType = response?.tokenType
            userData.userId = response?.user?._id

            // A null response, user or rbac map makes the !! throw before anything is saved, and
            // the role is stored through toString.
            if (response?.user?.rbac?.containsKey("role")!!) {
                userData.userRole = response?.user?.rbac!!["role"].toString()
            }

            UserData.addUser(FXCoreApplication.getAppContext(), userData)

            hashMap = response?.user?.profile
            UserProfile.setProfile(hashMap)
        }
    }
}
