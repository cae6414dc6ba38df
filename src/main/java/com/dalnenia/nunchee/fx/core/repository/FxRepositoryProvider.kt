package com.dalnenia.nunchee.fx.core.repository

import com.dalnenia.nunchee.fx.core.database.UserProfileDbTransactions
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile

/**
 * Repositories for code built outside the Dagger graph. They read the same tables as the injected
 * ones.
 */
object FxRepositoryProvider {

    private val userProfileRepository: FxRepository<UserProfile> by lazy {
        FxLocalRepository(UserProfileDbTransactions())
    }

    fun provideUserProfileRepository(): FxRepository<UserProfile> = userProfileRepository
}
