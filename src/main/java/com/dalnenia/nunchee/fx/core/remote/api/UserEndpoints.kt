package com.dalnenia.nunchee.fx.core.remote.api

import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * The signed-in user's profile and password, as Observables for the profile screen.
 */
interface UserEndpoints {

    @GET("auth/users/profile/")
    fun getProfile(): Observable<FXResponse<HashMap<Any, Any>>>

    @PATCH("auth/users/profile/")
    fun patchProfile(@Body profile: UserProfile): Observable<FXResponse<HashMap<String, Any>>>

    /**
     * The body's data holds currentPassword and newPassword.
     */
    @POST("auth/users/password/change/")
    fun changePass(@Body data: FXResponse<HashMap<String, String>>): Observable<FXResponse<Boolean>>
}
