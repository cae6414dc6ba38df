package com.dalnenia.nunchee.fx.core.remote.client

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.dalnenia.nunchee.fx.core.di.AppConfiguration
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityInterceptor
import com.dalnenia.nunchee.fx.core.remote.reactive.FxRxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HttpClient(
    private val securityInterceptor: SecurityInterceptor,
    private val interceptors: Set<Interceptor>,
    private val appConfiguration: AppConfiguration,
    private val gson: Gson
) {

    /**
     * Built eagerly in the constructor, so every createService call shares one OkHttp client.
     */
    val retrofit: Retrofit = buildRetrofit()

    private fun buildRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(appConfiguration.httpConfiguration.baseUrl)
            .addCallAdapterFactory(FxRxJava2CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(buildHttpClient())
            // Enqueued calls answer on the main thread, as Retrofit does by default on Android.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

    fun buildHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        // Added first so the Authorization header is set before the injected interceptors and the
        // logger run. Passing this client lets the security interceptor lock on it and issue
        // refresh calls through it.
        builder.addInterceptor { chain ->
            securityInterceptor.intercept(chain, this@HttpClient)
        }

        interceptors.forEach(builder::addInterceptor)

        // Added last, so the logged request shows the headers that earlier interceptors added.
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

    fun <T> createService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
