// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.api.network.http

import java.net.HttpURLConnection
import java.net.URL

interface HTTPInterceptor {
    suspend fun onRequest(request: InterceptableHTTPRequest)
}

class HTTPResponse(val status: Int, private val body: ByteArray) {
    fun getBody(): ByteArray = body
}

/** A request the interceptors may rewrite before it is opened. */
class InterceptableHTTPRequest(val method: String, var url: URL, val headers: Map<String, String>) {
    fun open(): HTTPResponse {
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = method
        headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
        try {
            val status = connection.responseCode
            val stream = if (status < 400) connection.inputStream else connection.errorStream
            return HTTPResponse(status, stream?.use { it.readBytes() } ?: ByteArray(0))
        } finally {
            connection.disconnect()
        }
    }
}
