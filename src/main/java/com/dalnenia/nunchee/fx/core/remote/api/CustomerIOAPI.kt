/*
 * Declares one endpoint that posts a push-event payload and reports only completion or failure,
 * discarding any body.
 */
package com.dalnenia.nunchee.fx.core.remote.api

import io.reactivex.Completable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface CustomerIOAPI {


    @POST("push/events")
    fun markNotificationAsRead(@Body payload: HashMap<String, Any>): Completable
}
