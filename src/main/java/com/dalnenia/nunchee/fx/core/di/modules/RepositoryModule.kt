/*
 * Provides the singleton local repositories for user options, user data, user profile and payment
 * profile, each wrapping its own storage transactions in FxLocalRepository. provideRepositories
 * gathers those same singletons into one plain set, so code holding the set and code holding a
 * single repository act on the same objects. Remote config is also exposed as singletons: the
 * repository interface, the force update checker built on it, and ExtensionRemoteConfig.
 */
package com.dalnenia.nunchee.fx.core.di.modules

import android.content.Context
import android.content.SharedPreferences

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile
import com.dalnenia.nunchee.fx.core.database.FxUserOptionsDB
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions
import com.dalnenia.nunchee.fx.core.database.PaymentProfileDbTransactions
import com.dalnenia.nunchee.fx.core.database.UserDataDbTransactions
import com.dalnenia.nunchee.fx.core.database.UserProfileDbTransactions
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.remoteconfig.ExtensionRemoteConfig
import com.dalnenia.nunchee.fx.core.remoteconfig.ForceUpdateChecker
import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepository
import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepositoryImpl
import com.dalnenia.nunchee.fx.core.repository.FxLocalRepository
import com.dalnenia.nunchee.fx.core.repository.FxRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun provideFxUserOptionsRepository(): FxRepository<FXUserOptions> {
        return FxLocalRepository(FxUserOptionsDB())
    }

    @Provides
    @Singleton
    fun provideUserDataRepository(): FxRepository<UserData> {
        return FxLocalRepository(UserDataDbTransactions())
    }

    @Provides
    @Singleton
    fun provideUserProfileRepository(): FxRepository<UserProfile> {
        return FxLocalRepository(UserProfileDbTransactions())
    }

    @Provides
    @Singleton
    fun providePaymentProfileRepository(sharedPreferences: SharedPreferences): FxRepository<PaymentProfile> {
        // Unlike the other three, payment profile storage takes the SharedPreferences bound
        // elsewhere in the graph.
        return FxLocalRepository(PaymentProfileDbTransactions(sharedPreferences))
    }

    @Provides
    @Singleton
    fun provideRepositories(userOptions: FxRepository<FXUserOptions>,
                            userData: FxRepository<UserData>,
                            userProfile: FxRepository<UserProfile>,
                            paymentProfile: FxRepository<PaymentProfile>): Set<FxRepository<*>> {
        // A plain @Provides set rather than a multibinding, so it holds exactly these four
        // repositories and no other module can add to it.
        return setOf(userOptions, userData, userProfile, paymentProfile)
    }

    @Provides
    @Singleton
    fun provideForceUpdate(remoteConfigRepository: RemoteConfigRepository): ForceUpdateChecker {
        return ForceUpdateChecker(remoteConfigRepository)
    }


    @Provides
    @Singleton
    fun provideRemoteConfigRepository(remoteConfigRepositoryImpl: RemoteConfigRepositoryImpl): RemoteConfigRepository {
        // @Singleton here caches the interface binding once, even if RemoteConfigRepositoryImpl is
        // unscoped, so ForceUpdateChecker and other users share one instance.
        return remoteConfigRepositoryImpl
    }

    @Provides
    @Singleton
    fun provideRemoteConfig(applicationContext: Context): ExtensionRemoteConfig {
        // Whichever Context the graph binds is passed in; because the binding is a singleton,
        // getInstance runs at most once per component.
        return ExtensionRemoteConfig.getInstance(applicationContext)
    }

}
