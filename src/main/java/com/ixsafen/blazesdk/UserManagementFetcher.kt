/*
 * Resolves user-management credentials in three tiers: a stored session for the same user, then a
 * cached repository result, then a network request on the IO dispatcher. The session path builds a
 * success result from the stored access token plus the refresh token and blaze user id read as
 * JSON from preferences.
 */
package com.ixsafen.blazesdk

import com.ixsafen.blazesdk.core.user_management.models.responses.UserManagementResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UserManagementFetcher(
    private val userId: String,
) {

    suspend fun fetch() : RequestResult<UserManagementResponse?> {

        val accessToken = UserSession.accessToken()
        val sessionUserId = UserSession.userId()
        // Reuse the stored session when it belongs to the requested user
        val existingToken =
            accessToken?.takeIf {
                // A blank token, or a session belonging to a different user, falls through to the
                // cache and then the network.
                it.isNotBlank() && sessionUserId == userId
            }

        if (existingToken != null) {

            // A failed read is reported to the global catcher and yields null. The session result
            // is still returned, just with that field missing.
            val refreshToken: String? = try {
                Gson().fromJson(
                    PreferencesHolder.preferences?.getString(
                        "shared_preferences_refreshed_token", ""
                    ),
                    String::class.java
                )
            } catch (t: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(t, null)
                null
            }
            val blazeUserId: String? = try {
                Gson().fromJson(
                    PreferencesHolder.preferences?.getString(
                        "shared_preferences_blaze_user_id", ""
                    ),
                    String::class.java
                )
            } catch (t: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(t, null)
                null
            }

            val existingResult = SuccessResult(
                UserManagementResponse(
                    existingToken,
                    refreshToken,
                    blazeUserId
                )
            )
            return existingResult
        }

        val cachedResult = RepositoryProvider.userRepository.fetchUser()
        // Only a cached result ends the lookup early. Any other repository result is dropped
        // before the network call.
        if (cachedResult is CachedResult) {
            return cachedResult
        }

        return withContext(Dispatchers.IO) {
            UserManagementApiCall(userId).request()
        }
    }
}
