/*
 * Performs the token refresh for AuthorizationInterceptor by calling AuthAPI synchronously through
 * the HttpClient it is given. That client's interceptor is in refresh mode, so the request carries
 * the refresh token. On a successful response with a body, it stores the new user data and profile
 * and blocks until the update finishes. It then returns the raw OkHttp response, whose success the
 * interceptor checks before retrying.
 */
package com.dalnenia.nunchee.fx.core.remote.client.interceptor.security

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase.toUserData
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase
import javax.inject.Inject
import okhttp3.Response

class RefreshTokenManager @Inject constructor (
    private val updateUserDataUseCase: UpdateUserDataUseCase
) : AuthorizationInterceptor.RefreshTokenHandler {

    override fun refreshToken(httpClient: HttpClient): Response {
        val response = httpClient.createService(AuthAPI::class.java).refreshToken().execute()
        if (response.isSuccessful && response.body() != null) {
            // blockingGet makes sure the new token is saved before the interceptor reads it back
            // for the retried request.
            updateUserDataUseCase.update(
                response.body()?.data!!.toUserData(),
                UserProfile(response.body()?.data!!.user.profile)
            ).blockingGet()
        }
        // Returned whether or not it succeeded; on failure, stored user data is left unchanged.
        return response.raw()
    }
}
