package com.dalnenia.nunchee.fx.core.remote.client.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the configured query parameters to every request, replacing a parameter of the same name.
 */
class ExtraQueryParametersInterceptor(private val extraQueryParameters: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (extraQueryParameters.isEmpty()) return chain.proceed(request)
        val urlBuilder = request.url.newBuilder()
        extraQueryParameters.forEach { (name, value) -> urlBuilder.setQueryParameter(name, value) }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build())
    }
}
