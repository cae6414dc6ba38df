/*
 * Bridges FxDbTransactions to UserProfile's static calls. insert stores only the model's data
 * field, and select returns the saved profile as a list of zero or one items.
 */
package com.dalnenia.nunchee.fx.core.database

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile

class UserProfileDbTransactions : FxDbTransactions<UserProfile> {

    override fun insert(fxModel: UserProfile) {
        UserProfile.setProfile(fxModel.data)
    }

    override fun select(): List<UserProfile> {
        return singleToList(UserProfile.getProfile())
    }

    override fun delete() {
        UserProfile.deleteUserProfile()
    }
}
