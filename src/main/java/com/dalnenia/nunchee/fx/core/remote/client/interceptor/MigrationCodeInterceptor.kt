package com.dalnenia.nunchee.fx.core.remote.client.interceptor

import com.dalnenia.nunchee.fx.core.remote.client.AppCredentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app code with every request, so the service can tell which app (and which app
 * migration) the request belongs to. A request that already carries the header keeps it.
 */
class MigrationCodeInterceptor(private val appCredentials: AppCredentials) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(HEADER) != null || appCredentials.code.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER, appCredentials.code).build())
    }

    companion object {
        const val HEADER = "migration-code"
    }
}
