/*
 * Builds one Retrofit instance for a fixed tracking base URL when the object is constructed, and
 * serves API implementations from it through createService. Construction calls buildRetrofit,
 * which calls buildHttpClient for an OkHttp client with ten-second read and connect timeouts. That
 * client gets a body-level logging interceptor only in debug builds. Responses are parsed with a
 * plain Gson instance and adapted through FxRxJava2CallAdapterFactory.
 */
package com.dalnenia.nunchee.fx.core.remote.client

import com.google.gson.Gson
import com.dalnenia.nunchee.fx.core.BuildConfig
import com.dalnenia.nunchee.fx.core.remote.reactive.FxRxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CustomerIOHttpClient @Inject constructor() {
    companion object {
        const val DEFAULT_TIMEOUT_IN_SECONDS: Long = 10
        const val baseUrl = "https://track.customer.io/"
    }

    private val retrofit = buildRetrofit()

    private fun buildRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(FxRxJava2CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(buildHttpClient())
            .build()
    }

    /**
     * Public, so each outside call returns a new OkHttpClient that is separate from the one held
     * inside retrofit.
     */
    fun buildHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .readTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)

        // Checks a compile-time build flag, unlike the other clients here, which read the debug
        // setting from runtime configuration.
        if (BuildConfig.DEBUG) {
            builder.addInterceptor(createHttpLoggingInterceptor())
        }
        return builder.build()
    }

    private fun createHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        return interceptor
    }

    fun <T> createService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
