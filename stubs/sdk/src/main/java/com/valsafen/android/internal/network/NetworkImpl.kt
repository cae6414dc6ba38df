// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.network

import com.valsafen.android.api.network.Network
import com.valsafen.android.api.network.http.HTTPInterceptor
import com.valsafen.android.api.network.http.InterceptableHTTPRequest
import java.net.URL

class NetworkImpl : Network {
    private val interceptors = mutableListOf<HTTPInterceptor>()

    override fun addHTTPInterceptor(interceptor: HTTPInterceptor) { interceptors.add(interceptor) }

    override fun removeHTTPInterceptor(interceptor: HTTPInterceptor) { interceptors.remove(interceptor) }

    /** Builds the request and lets every interceptor see it. */
    suspend fun createInterceptableRequest(method: String, url: URL, headers: Map<String, String>): InterceptableHTTPRequest {
        val request = InterceptableHTTPRequest(method, url, headers)
        interceptors.toList().forEach { it.onRequest(request) }
        return request
    }
}
