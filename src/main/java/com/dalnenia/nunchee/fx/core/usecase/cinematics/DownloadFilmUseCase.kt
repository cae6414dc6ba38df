/*
 * Turns on the forced basic app authentication flag in SecurityProperties and then fetches a film
 * through CinematicsAPI. Because andThen subscribes the request Single only after the Completable
 * finishes, the flag is already set when the request runs.
 */
package com.dalnenia.nunchee.fx.core.usecase.cinematics

import com.google.gson.JsonObject
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.remote.api.CinematicsAPI
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DownloadFilmUseCase @Inject constructor(private val cinematicsAPI: CinematicsAPI, private val securityProperties: SecurityProperties) {

    fun downloadFilm(platform:String, key:String): Single<FXResponse<JsonObject>> {
        return Completable.fromCallable {
            securityProperties.forceBasicAppAuthentication.getAndSet(true)
        }.andThen(cinematicsAPI.getFilm(platform, key)).doOnError {
            // On failure the flag is cleared before the error reaches the subscriber.
            securityProperties.forceBasicAppAuthentication.getAndSet(false)
        }

    }
}
