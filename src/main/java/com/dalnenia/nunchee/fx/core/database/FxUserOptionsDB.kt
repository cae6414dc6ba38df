/*
 * Adapts FXUserOptions' static add, get and delete calls to FxDbTransactions. select returns an
 * empty list when no options come back, otherwise exactly one item.
 */
package com.dalnenia.nunchee.fx.core.database

import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions

class FxUserOptionsDB : FxDbTransactions<FXUserOptions> {
    override fun insert(fxModel: FXUserOptions) {
        FXUserOptions.addUserOptions(fxModel)
    }

    override fun select(): List<FXUserOptions> {
        return singleToList(FXUserOptions.getUserOptions())
    }

    override fun delete() =  FXUserOptions.deleteUserOptions()

}
