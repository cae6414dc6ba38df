/*
 * Attaches an Authorization header to every request and refreshes the user's token when the server
 * rejects it. intercept reads the stored user data and picks a header: Basic app credentials, the
 * refresh token, or the access token. It then reads an unsuccessful response's body without
 * consuming it. When a refresh is due, refreshToken locks on the HttpClient and sets the shared
 * refreshingToken flag while RefreshTokenHandler runs. The handler's own requests pass back
 * through this interceptor and get the refresh-token header. After a successful refresh the
 * original request is resent once with the newly stored token.
 */
package com.dalnenia.nunchee.fx.core.remote.client.interceptor.security

import android.util.Base64
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData
import com.dalnenia.nunchee.fx.core.remote.client.AppCredentials
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient
import com.dalnenia.nunchee.fx.core.remote.response.mapFxError
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class AuthorizationInterceptor(
    private val userDataRepository: FxRepository<UserData>,
    private val appCredentials: AppCredentials,
    private val securityProperties: SecurityProperties,
    private val refreshTokenHandler: RefreshTokenHandler
) : SecurityInterceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain, httpClient: HttpClient): Response {
        val userData = fetchUserDataIfExists()
        val request = chain.request()
            .newBuilder()
            .addAuthorizationHeader(userData)
            .build()

        val initialResponse = chain.proceed(request)

        // Anonymous requests, which have no user data, are never refreshed; their failures go
        // straight back to the caller.
        val response = if (userData != null && !initialResponse.isSuccessful) {
            val responseBodyString = initialResponse.body?.newAsString()
            val shouldRefreshToken =
                shouldRefreshToken(initialResponse.code, responseBodyString)
            if (shouldRefreshToken) {
                refreshToken(chain, request, initialResponse, httpClient, userData)
            } else {
                initialResponse
            }
        } else {
            initialResponse
        }
        // Runs on every response, including the nested refresh call, so a forced Basic header
        // lasts only until the next exchange completes.
        return response.revertForceBasicAuthenticationIfActive()
    }

    // Reads the body from a cloned buffer so the response body stays readable
    private fun ResponseBody.newAsString(): String {
        // request(Long.MAX_VALUE) loads the whole body into the source's buffer, and reading a
        // clone leaves that buffer intact for the caller.
        val buffer = source().request(Long.MAX_VALUE).let {
            source().buffer().clone()
        }
        // Defaults to UTF-8; a Content-Type such as "application/json; charset=ISO-8859-1"
        // switches the decoding to that charset.
        var charset: Charset = Charset.forName("UTF-8")
        val contentType: MediaType? = contentType()
        contentType?.charset(charset)?.let {
            charset = it
        }
        return buffer.readString(charset)
    }

    private fun Response.revertForceBasicAuthenticationIfActive(): Response {
        securityProperties.forceBasicAppAuthentication.compareAndSet(true, false)
        return this
    }

    private fun refreshToken(
        chain: Interceptor.Chain,
        originalRequest: Request,
        originalResponse: Response,
        httpClient: HttpClient,
        userData: UserData
    ): Response {
        val previousTokenUsed = userData.accessToken

        // Serializes refreshes across all threads that use this client; waiting threads then see
        // the updated token below.
        synchronized(httpClient) {
            val currentUserData = fetchUserDataIfExists()

            // If another thread already replaced the token, or the user was removed, the original
            // failed response is returned without a retry.
            if ((currentUserData == null || currentUserData.accessToken != previousTokenUsed)) {
                return originalResponse
            }

            // While set, requests sent by the handler carry the refresh token, and
            // shouldRefreshToken returns false for them, so a failing refresh call does not
            // recurse.
            securityProperties.refreshingToken.getAndSet(true)

            // finally clears the flag even when the handler throws, and the IOException then
            // propagates out of intercept.
            val refreshTokenResponse = try {
                refreshTokenHandler.refreshToken(httpClient)
            } finally {
                securityProperties.refreshingToken.getAndSet(false)
            }

            if (!refreshTokenResponse.isSuccessful) {
                return originalResponse
            }

            // Reads the user data again because the handler has just stored the new token; if
            // nothing is stored, Basic credentials are sent instead.
            val newRequest = originalRequest.newBuilder()
                .addAuthorizationHeader(fetchUserDataIfExists())
                .build()

            return chain.proceed(newRequest)
        }
    }

    private fun shouldRefreshToken(responseCode: Int, bodyString: String?): Boolean {
        val error = bodyString?.let { mapFxError(it) }
        // Example: a 403 whose body maps to error code 4018 triggers a refresh, and so does any
        // 401, but neither does while the flag is set.
        return (error?.code == 4018 || responseCode == 401) && !securityProperties.refreshingToken.get()
    }

    private fun Request.Builder.addAuthorizationHeader(
        userData: UserData?
    ): Request.Builder {
        // Branch order matters: no user means Basic, then an active refresh wins over forced
        // Basic, and otherwise the access token is sent, e.g. "Bearer abc".
        val authorizationHeader = when {
            userData == null -> createBasicAppAuthenticationHeader()
            securityProperties.refreshingToken.get() -> createRefreshTokenAuthenticationHeader(userData)
            securityProperties.forceBasicAppAuthentication.get() -> createBasicAppAuthenticationHeader()
            else -> createTokenAuthenticationHeader(userData)
        }
        // header() replaces any Authorization value the request already had instead of adding a
        // second one.
        header(AUTHORIZATION_HEADER, authorizationHeader)
        return this
    }

    private fun createRefreshTokenAuthenticationHeader(userData: UserData) =
        "${userData.tokenType} ${userData.refreshToken}"

    private fun createTokenAuthenticationHeader(userData: UserData) =
        "${userData.tokenType} ${userData.accessToken}"

    private fun createBasicAppAuthenticationHeader() =
        "Basic " + Base64.encodeToString("${appCredentials.code}:${appCredentials.secret}".toByteArray(), Base64.NO_WRAP)

    private fun fetchUserDataIfExists(): UserData? {
        // Blocks the OkHttp thread until the repository answers; a null result is treated as no
        // stored user.
        return userDataRepository.getValueIfExists().blockingGet()
    }

    /**
     * Called with the locked HttpClient, so requests sent through it pass back through this
     * interceptor.
     */
    interface RefreshTokenHandler {

        @Throws(IOException::class)
        fun refreshToken(httpClient: HttpClient): Response
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
