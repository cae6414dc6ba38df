/*
 * Checks the current token through the auth API and emits the response's boolean data; errors pass
 * through unchanged except 401 failures, which are rethrown as InvalidAppSession.
 */
package com.dalnenia.nunchee.fx.core.usecase.auth

import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import io.reactivex.Single
import javax.inject.Inject

class CheckTokenUseCase @Inject constructor(private val authAPI: AuthAPI) {

    fun checkTokenOnce(): Single<Boolean> {
        return authAPI.checkToken()
            .onErrorResumeNext { error ->
                Single.error(
                    // An HTTP 401 means an invalid app session, except for the FX error code 40199
                    if (error is FxHttpException && error.fxError.code != 40199 && error.httpErrorCode == 401) {
                        InvalidAppSession
                    } else error
                )
            }
            .map { response -> response.data }
    }

    /**
     * A single shared instance, so callers can detect it with an identity or type check.
     */
    object InvalidAppSession : RuntimeException()
}
