/*
 * Looks up the device's public IP address through a public IP lookup web service and reads the
 * address from the "query" field of its JSON reply, all wrapped in an RxJava Single. The HTTP call
 * blocks, and Single.create runs it on the subscribing thread, so callers must subscribe off the
 * main thread.
 */
package com.dalnenia.nunchee.jwplayer.provider

import com.dalnenia.nunchee.fx.core.provider.PublicIPProvider

import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

class DefaultPublicIPProvider @Inject constructor(

) : PublicIPProvider {

    override fun getMyPublicIP(): Single<String> =
        Single.create { emitter ->
            try {
                emitter.onSuccess(queryPublicIp())
            } catch (error: IOException) {
                // A disposed emitter would pass the error on to RxJava's global error handler, so
                // the error is dropped instead.
                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }

    private fun queryPublicIp(): String {
        val client = OkHttpClient()
        val request = Request.Builder().url("http://ip-api.com/json").build()
        val response = client.newCall(request).execute()
        // A non-success status and a null body both give an empty string rather than an error.
        return if (response.isSuccessful) {
            val responseString = response.body?.string()
            return if (null == responseString) {
                ""
            } else {
                val jsonObject = JSONObject(responseString)
                return jsonObject.getString("query")
            }
        } else {
            response.close()
            ""
        }
    }
}
