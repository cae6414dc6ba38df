/*
 * Dagger module that builds each remote API interface by calling createService on an HTTP client.
 * Most APIs share the main HttpClient, while the CustomerIO and HeadEnrichement APIs are built
 * from their own dedicated clients. Every provider is marked Reusable, so Dagger may cache and
 * reuse an instance instead of calling createService for each injection, but it does not promise a
 * single shared instance.
 */
package com.dalnenia.nunchee.fx.core.di.modules

import com.dalnenia.nunchee.fx.core.remote.api.AssetsAPI
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI
import com.dalnenia.nunchee.fx.core.remote.api.CinematicsAPI
import com.dalnenia.nunchee.fx.core.remote.api.CommerceAPI
import com.dalnenia.nunchee.fx.core.remote.api.CustomerIOAPI
import com.dalnenia.nunchee.fx.core.remote.api.HeadEnrichementAPI
import com.dalnenia.nunchee.fx.core.remote.api.OttAPI
import com.dalnenia.nunchee.fx.core.remote.api.PlaylistAPI
import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI
import com.dalnenia.nunchee.fx.core.remote.api.TablesAPI
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI
import com.dalnenia.nunchee.fx.core.remote.api.VideoAPI
import com.dalnenia.nunchee.fx.core.remote.client.CustomerIOHttpClient
import com.dalnenia.nunchee.fx.core.remote.client.HeadEnrichementHttpClient
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class APIModule {

    /**
     * To add an API, add a provider of this shape; Dagger matches providers by return type, so
     * each API type can have only one provider in a component.
     */
    @Provides
    @Reusable
    fun provideAuthAPI(httpClient: HttpClient): AuthAPI {
        return httpClient.createService(AuthAPI::class.java)
    }

    @Provides
    @Reusable
    fun provideOttAPI(httpClient: HttpClient): OttAPI {
        return httpClient.createService(OttAPI::class.java)
    }

    @Provides
    @Reusable
    fun provideCommerceAPI(httpClient: HttpClient): CommerceAPI {
        return httpClient.createService(CommerceAPI::class.java)
    }

    @Provides
    @Reusable
    fun provideUserAPI(httpClient: HttpClient): UserAPI {
        return httpClient.createService(UserAPI::class.java)
    }

    @Provides
    @Reusable
    fun provideAssetsAPI(httpClient: HttpClient): AssetsAPI {
        return httpClient.createService(AssetsAPI::class.java)
    }

    @Provides
    @Reusable
    fun provideCinematicsAPI(httpClient: HttpClient): CinematicsAPI {
        return httpClient.createService(CinematicsAPI::class.java)
    }

    @Provides
    @Reusable
    fun sportsAPI(httpClient: HttpClient): SportsAPI {
        return httpClient.createService(SportsAPI::class.java)
    }

    @Provides
    @Reusable
    fun providePlaylistsAPI(httpClient: HttpClient): PlaylistAPI {
        return httpClient.createService(PlaylistAPI::class.java)
    }

    @Provides
    @Reusable
    fun provideVideoAPI(httpClient: HttpClient): VideoAPI {
        return httpClient.createService(VideoAPI::class.java)
    }

    @Provides
    @Reusable
    fun provideCustomerIOAPI(httpClient: CustomerIOHttpClient): CustomerIOAPI {
        return httpClient.createService(CustomerIOAPI::class.java)
    }

    @Provides
    @Reusable
    fun provideHeadEnrichementHttpClient(httpClient: HeadEnrichementHttpClient): HeadEnrichementAPI {
        return httpClient.createService(HeadEnrichementAPI::class.java)
    }

    @Provides
    @Reusable
    fun provideTablesAPI(httpClient: HttpClient): TablesAPI {
        return httpClient.createService(TablesAPI::class.java)
    }

}
