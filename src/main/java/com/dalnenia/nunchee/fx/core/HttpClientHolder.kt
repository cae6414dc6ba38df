/*
 * Keeps one process-wide HttpClient for code that cannot receive it through Dagger.
 * buildHttpClient must run first. It creates the client on the first call and returns that same
 * instance afterward, while injectHttpClient throws IllegalStateException before it has run.
 * restartHttpClient forgets the instance, so the next build creates a new one. All three are
 * synchronized on the object.
 */
package com.dalnenia.nunchee.fx.core

import com.google.gson.Gson
import com.dalnenia.nunchee.fx.core.di.AppConfiguration
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityInterceptor

import okhttp3.Interceptor

@Deprecated(
    message = "This singleton holder is used only for compatibility with legacy code." +
            "You must inject the http client using Dagger"
)
object HttpClientHolder {

    private var initialized = false
    private var httpClient: HttpClient? = null

    @Synchronized
    fun injectHttpClient(): HttpClient {
        checkInitialization()
        return httpClient!!
    }

    @Synchronized
    fun buildHttpClient(
        securityInterceptor: SecurityInterceptor,
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        appConfiguration: AppConfiguration,
        gson: Gson
    ): HttpClient {
        initialized = true
        // While a client exists, later calls ignore their arguments and return the existing
        // instance.
        if (httpClient == null) {
            httpClient = HttpClient(
                securityInterceptor,
                interceptors,
                appConfiguration,
                gson,
            )
        }
        return httpClient!!
    }

    @Synchronized
    fun restartHttpClient() {
        initialized = false
        // Clearing both fields makes injectHttpClient fail until buildHttpClient runs again.
        httpClient = null
    }

    private fun checkInitialization() {
        check(initialized) { "Core injector needs to be initialized" }
    }
}
