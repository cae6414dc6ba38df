/*
 * Prepares each outgoing OkHttp request: it sets the User-Agent header, then checks the Retrofit
 * method behind the call for the AuthNeeded and GzipNeeded annotations. Authenticated calls get a
 * bearer token, which is refreshed first when none is stored, and the interceptor waits while
 * another refresh holds UserSession.refreshLock. It throws if the session version changed in the
 * meantime. Gzip-marked calls that have a body are compressed.
 */
package com.ixsafen.blazesdk

import com.ixsafen.blazesdk.core.networking.annotations.AuthNeeded

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

internal class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = UserAgentProvider.userAgent()
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build()

        // Retrofit tags each request with the Invocation of the interface method that made it, so
        // requests built elsewhere have no tag and both annotations come out null.
        val invocation = request.tag(Invocation::class.java)
        val authNeeded = invocation?.method()?.getAnnotation(AuthNeeded::class.java)
        val gzipNeeded = invocation?.method()?.getAnnotation(GzipNeeded::class.java)

        if (authNeeded.isPresent()) {
            // The version is captured before any token work, so a user switch during the refresh
            // or the network call can be detected afterwards.
            val initialSessionVersion = UserSession.sessionVersion()
            val initialAccessToken = UserSession.accessToken()
            if (initialAccessToken.isNullOrEmpty()) {
                // The first element of the pair is the new token. A null token falls through to
                // the lock wait below.
                val refreshedAccessToken: String? = UserSession.refreshTokenAndLock().first
                if (refreshedAccessToken != null) {
                    val retryRequest = request.newBuilder()
                        .header("Authorization", "Bearer $refreshedAccessToken")
                        .build()
                    // If the session changed while refreshing, the new token may belong to another
                    // user, so the request is not sent.
                    return if (initialSessionVersion == UserSession.sessionVersion()) {
                        chain.proceed(retryRequest)
                    } else {
                        val errorMessage = "BlazeInternalError(domain=" + ErrorSource.USER_MANAGEMENT +
                            ", reason=" + ErrorCode.REQUEST_BELONGS_TO_DIFFERENT_USER + ", message=, cause=null)"
                        throw BlazeInternalException(errorMessage)
                    }
                }
                RefreshedTokenMissingMarker.value
            }
            // Wait while another request is refreshing the token.
            if (UserSession.refreshLock.get()) {
                runBlocking(block = TokenRefreshAwaiter(null))
            }
            // The token is read after the wait so that a token just stored by another refresh is
            // used.
            val lockToken = UserSession.accessToken()
            if (lockToken != null) {
                val response = chain.proceed(request.newBuilder().header("Authorization", "Bearer $lockToken").build())
                return if (initialSessionVersion == UserSession.sessionVersion()) {
                    response
                } else {
                    // Closing releases the body and its connection before the exception leaves the
                    // interceptor.
                    response.close()
                    val errorMessage = "BlazeInternalError(domain=" + ErrorSource.USER_MANAGEMENT +
                        ", reason=" + ErrorCode.REQUEST_BELONGS_TO_DIFFERENT_USER + ", message=, cause=null)"
                    throw BlazeInternalException(errorMessage)
                }
            }
            AccessTokenMissingMarker.value
        }

        return if (gzipNeeded.isPresent()) {
            // A request without a body, such as a GET, or one that already has a Content-Encoding
            // is sent unchanged, so a body is never compressed twice.
            if (request.body != null && request.header("Content-Encoding") == null) {
                val gzippedRequestBody = request.body?.let { body ->
                    GzipRequestBody(body)
                }

                val gzippedRequest = request.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(request.method, gzippedRequestBody)
                    .build()
                chain.proceed(gzippedRequest)
            } else {
                chain.proceed(request)
            }
        } else {
            chain.proceed(request)
        }
    }
}
