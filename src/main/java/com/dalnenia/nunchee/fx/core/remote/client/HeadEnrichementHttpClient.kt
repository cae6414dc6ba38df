/*
 * Builds a Retrofit instance for header-enrichment calls when the object is constructed, using the
 * injected Gson and configuration. Its base URL comes from the configured headEnrichmentUrl, or
 * from the general baseUrl when that is null. buildRetrofit obtains its OkHttp client from
 * buildHttpClient, which sets sixty-second timeouts and adds body logging when configuration.debug
 * is on. createService then creates API implementations from that single Retrofit.
 */
package com.dalnenia.nunchee.fx.core.remote.client

import com.google.gson.Gson
import com.dalnenia.nunchee.fx.core.di.AppConfiguration
import com.dalnenia.nunchee.fx.core.remote.reactive.FxRxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HeadEnrichementHttpClient @Inject constructor(
    private val appConfiguration: AppConfiguration,
    private val gson: Gson
) {
    /**
     * Initialized during construction; this works because appConfiguration and gson are
     * constructor properties and are already set when it runs.
     */
    val retrofit = buildRetrofit()

    companion object {
        // Used for both read and connect timeouts; the write timeout stays at OkHttp's default.
        const val DEFAULT_TIMEOUT_IN_SECONDS: Long = 60
    }

    private fun buildRetrofit(): Retrofit {
        // The elvis fallback means a null headEnrichmentUrl sends these calls to the main API
        // host.
        return Retrofit.Builder()
            .baseUrl(appConfiguration.httpConfiguration.headEnrichmentUrl ?: appConfiguration.httpConfiguration.baseUrl)
            .addCallAdapterFactory(FxRxJava2CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(buildHttpClient())
            .build()
    }

    fun buildHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .readTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)

        if (appConfiguration.debug) {
            builder.addInterceptor(createHttpLoggingInterceptor())
        }
        return builder.build()
    }

    private fun createHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        return interceptor
    }

    /**
     * Every service shares the retrofit built at construction, so the timeouts and logging are
     * fixed for its lifetime.
     */
    fun <T> createService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
