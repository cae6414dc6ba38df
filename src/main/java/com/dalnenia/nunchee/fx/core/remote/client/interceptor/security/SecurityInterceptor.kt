package com.dalnenia.nunchee.fx.core.remote.client.interceptor.security

import com.dalnenia.nunchee.fx.core.remote.client.HttpClient
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the authorization of each request. It gets the client so it can refresh the session
 * through it.
 */
interface SecurityInterceptor {

    fun intercept(chain: Interceptor.Chain, httpClient: HttpClient): Response
}
