package com.dalnenia.nunchee.fx.core.remote.client.interceptor

import android.os.Build
import com.dalnenia.nunchee.fx.core.di.AppConfiguration
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app version and the device in the User-Agent header, e.g.
 * "nunchee/1.13.1 (Android 10; Pixel 3)".
 */
class UserAgentInterceptor(private val appConfiguration: AppConfiguration) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = "nunchee/${appConfiguration.version} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
    }
}
