/*
 * Reads and partially updates the user profile at one path. GET returns it as a loose string-keyed
 * map, while PATCH sends a typed UserProfile body and returns an untyped map.
 */
package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface UserAPI {

    @GET("auth/users/profile/")
    fun getProfile(): Single<FXResponse<HashMap<String, Any>>>

    @PATCH("auth/users/profile/")
    fun patchProfile(
        @Body profile: UserProfile
    ): Single<FXResponse<Map<String, Any>>>
}
