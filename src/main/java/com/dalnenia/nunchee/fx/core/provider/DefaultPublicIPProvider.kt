/*
 * Fetches this device's public IP with a blocking HTTP GET to a JSON endpoint and wraps it in a
 * Single that runs the request on subscription. A failed request becomes an error, while a
 * non-success response yields an empty string.
 */
package com.dalnenia.nunchee.fx.core.provider

import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Emits our public ip address as a single after making a remote call.
 *
 */
class DefaultPublicIPProvider @Inject constructor() : PublicIPProvider {

    override fun getMyPublicIP(): Single<String> {
        return Single.create { emitter ->
            try {
                emitter.onSuccess(queryPublicIp())
            } catch (exception: IOException) {
                // Skips reporting once the subscriber has disposed.
                if (!emitter.isDisposed) emitter.onError(exception)
            }
        }
    }

    private fun queryPublicIp(): String {
        val jsonResponse = "http://ip-api.com/json"
        val client = OkHttpClient()
        val request = Request.Builder().url(jsonResponse).build()
        var ipAddress = ""

        // execute() blocks the calling thread, so subscribe off the main thread.
        val response = client.newCall(request).execute()
        response.use {
            if (response.isSuccessful) {
                val myResponse = response.body?.string()
                val jsonObject = myResponse?.let { JSONObject(it) }
                // A missing "query" key makes getString throw.
                ipAddress = jsonObject?.getString("query") ?: ""
            }
        }
        return ipAddress
    }

}
