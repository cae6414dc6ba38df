/*
 * Checks whether the stored user still holds a valid token and keeps logging, analytics and the
 * session manager in step with the result. The stored user is loaded first, then the token check
 * runs. If the token is valid, the user id is set as the identifier and the session is marked
 * active; otherwise clearSession wipes the identifier and marks the session inactive. Errors are
 * mapped so callers get false when no user is stored and the error itself in other cases.
 */
package com.dalnenia.nunchee.fx.core.components.splash

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.managers.SessionManager
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.usecase.auth.CheckTokenUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import io.reactivex.Single
import java.util.NoSuchElementException
import javax.inject.Inject

class CheckUserTokenValidityUseCase @Inject constructor(
    private val checkTokenUseCase: CheckTokenUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val sessionManager: SessionManager,
    private val fxAnalytics: FxAnalytics,
    private val logger: Logger
) {
    fun checkUserTokenValidityOnce(): Single<Boolean> {
        // If no user is stored, flatMapSingle signals NoSuchElementException, which is turned into
        // false below.
        return getUserUseCase.getUserInfoOnce()
            .flatMapSingle { (user, _) ->
                checkTokenUseCase.checkTokenOnce()
                    .doOnSuccess { isValid ->
                        if (isValid) {
                            val userId = user.userId
                            logger.setIdentifier(userId)
                            fxAnalytics.identify(userId)
                            sessionManager.onActiveSession()
                        } else {
                            clearSession()
                        }
                    }
            }
            .onErrorResumeNext { error ->
                when (error) {
                    is NoSuchElementException -> { // No stored user
                        clearSession()
                        Single.just(false) // Indicate no valid user session
                    }
                    is CheckTokenUseCase.InvalidAppSession -> {
                        clearSession()
                        Single.error(error)
                    }
                    is FxHttpException -> {
                        // Only this error code clears the session; other HTTP errors keep it and
                        // are passed on.
                        if (error.fxError.code == 40199) {
                            clearSession()
                        }
                        Single.error(error)
                    }
                    else -> Single.error(error) // Propagate other errors
                }
            }
    }

    /**
     * Undoes the identification done on a valid token, in the same three places.
     */
    private fun clearSession() {
        logger.setIdentifier("")
        fxAnalytics.reset()
        sessionManager.onInactiveSession()
    }

}
