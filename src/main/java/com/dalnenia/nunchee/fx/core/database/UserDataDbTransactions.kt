/*
 * Maps FxDbTransactions onto UserData's static add, get and delete calls, wrapping the single
 * stored user as a list of zero or one items.
 */
package com.dalnenia.nunchee.fx.core.database

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData

class UserDataDbTransactions : FxDbTransactions<UserData> {
    override fun insert(fxModel: UserData) =  UserData.addUser(fxModel)

    override fun select(): List<UserData> {
        return singleToList(UserData.getUser())
    }

    override fun delete() =  UserData.deleteUserData()
}
