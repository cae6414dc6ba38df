// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.api.network

import com.valsafen.android.api.network.http.HTTPInterceptor

interface Network {
    fun addHTTPInterceptor(interceptor: HTTPInterceptor)
    fun removeHTTPInterceptor(interceptor: HTTPInterceptor)
}
