/*
 * Builds the HTTP client from a security interceptor and a multibound set of general interceptors,
 * all configured from AppConfiguration. The security interceptor and the interceptor set are
 * @Reusable, but the client is a singleton, so it keeps the instances it received when first
 * built. Gson comes from CoreUtilsModule and RefreshTokenHandler from CoreBindingModule.
 */
package com.dalnenia.nunchee.fx.core.di.modules

import com.google.gson.Gson
import com.dalnenia.nunchee.fx.core.HttpClientHolder
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData
import com.dalnenia.nunchee.fx.core.di.AppConfiguration
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.ExtraQueryParametersInterceptor
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.MigrationCodeInterceptor
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.UserAgentInterceptor
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.AuthorizationInterceptor
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityInterceptor
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties
import com.dalnenia.nunchee.fx.core.repository.FxRepository

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.ElementsIntoSet

import javax.inject.Singleton

import okhttp3.Interceptor

@Module
class HttpModule {

    @Provides
    @Reusable
    fun provideSecurityInterceptor(
            userDataRepository: FxRepository<UserData>,
            appConfig: AppConfiguration,
            securityProperties: SecurityProperties,
            refreshTokenHandler: AuthorizationInterceptor.RefreshTokenHandler
    ): SecurityInterceptor {
        // The SecurityInterceptor type is backed by AuthorizationInterceptor, which is given the
        // UserData repository, the app credentials from the HTTP configuration, the security
        // properties and the refresh handler.
        return AuthorizationInterceptor(userDataRepository, appConfig.httpConfiguration.appCredentials,
                securityProperties, refreshTokenHandler)
    }

    @Provides
    @ElementsIntoSet
    @Reusable
    fun provideInterceptors(
            appConfig: AppConfiguration
    ): Set<Interceptor> {
        // @ElementsIntoSet merges these three into the graph-wide Set<Interceptor>, so other
        // modules can contribute more interceptors alongside them.
        return setOf(
                ExtraQueryParametersInterceptor(appConfig.extraQueryParameters),
                UserAgentInterceptor(appConfig),
                MigrationCodeInterceptor(appConfig.httpConfiguration.appCredentials)
        )
    }

    @Provides
    @Singleton
    fun provideHttpClient(securityInterceptor: SecurityInterceptor, interceptors: @JvmSuppressWildcards Set<Interceptor>, appConfig: AppConfiguration, gson: Gson): HttpClient {
        return HttpClientHolder.buildHttpClient(securityInterceptor, interceptors, appConfig, gson)
    }

}
