/*
 * Drives a splash screen: it compares the stored film version with the api key, downloads and
 * saves a new film when they differ, then validates the user token and loads the profile before
 * signalling that the film may start. onCreate must run first, because it sets the lateinit splash
 * type and api key that every loading path reads. For an animated splash, each network step is
 * zipped with the first zero from the animation progress stream, so results are published only
 * once both are done. Outcomes reach the view as one-shot LiveData events: start, download error,
 * token error, or logout with a cause.
 */
package com.dalnenia.nunchee.fx.core.views

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.components.splash.CheckUserTokenValidityUseCase
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.usecase.auth.CheckTokenUseCase
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase
import com.dalnenia.nunchee.fx.core.usecase.cinematics.GetCinematicsFilmVersionUseCase
import com.dalnenia.nunchee.fx.core.usecase.cinematics.SaveCinematicsFilmUseCase
import com.dalnenia.nunchee.fx.core.usecase.customerio.CustomerIOUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class DynamicNuncheeSplashViewModel @Inject constructor(
    private val downloadFilmUseCase: DownloadFilmUseCase,
    private val getCinematicsFilmVersionUseCase: GetCinematicsFilmVersionUseCase,
    private val checkUserTokenValidityUseCase: CheckUserTokenValidityUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val saveCinematicsFilmUseCase: SaveCinematicsFilmUseCase,
    private val customerIOUseCase: CustomerIOUseCase,
    private val scheduler: RxScheduler,
    private val logger: Logger,
    private val userReviewManager: UserReviewManager
): RxViewModel() {

    /**
     * Reasons a logout event is sent from checkToken: ExceedLimitSession keeps the HTTP exception
     * that carried error code 40199, and InvalidAppSession stands for the use case's
     * InvalidAppSession error.
     */
    sealed class LogoutCause {
        data class ExceedLimitSession(val throwable: Throwable) : LogoutCause()
        object InvalidAppSession : LogoutCause()
    }

    sealed class SplashType {
        data class Animated(val animationProgressStream: Observable<Int>) : SplashType()
        object Static : SplashType()
    }

    /**
     * These are read before any assignment check, so calling getCinematics or checkToken before
     * onCreate or setApiKey throws UninitializedPropertyAccessException; animationProgressStream
     * is set only for an animated splash and is read only on the Animated branches.
     */
    private lateinit var splashType: SplashType
    private lateinit var animationProgressStream: Observable<Int>
    private lateinit var apiKey: String

    private val _getCinematicsError = MutableLiveData<SingleShotEvent<Throwable>>()
    val getCinematicsErrorLiveData: LiveData<SingleShotEvent<Throwable>> = _getCinematicsError

    private val _checkTokenError = MutableLiveData<SingleShotEvent<Throwable>>()
    val checkTokenErrorLiveData: LiveData<SingleShotEvent<Throwable>> = _checkTokenError

    private val _logout = MutableLiveData<SingleShotEvent<LogoutCause>>()
    val logoutLiveData: LiveData<SingleShotEvent<LogoutCause>> = _logout

    private val _startCinematicsMovie = MutableLiveData<SingleShotEvent<Boolean>>()
    val startCinematicsMovieLiveData: LiveData<SingleShotEvent<Boolean>> = _startCinematicsMovie

    fun onCreate(splashType: SplashType, apiKey: String) {
        this.splashType = splashType
        this.apiKey = apiKey

        if (splashType is SplashType.Animated) {
            this.animationProgressStream = splashType.animationProgressStream
        }

        handleCinematicsLoading()
    }

    /** Switches to the static splash and sets the api key. **/
    fun setApiKey(apiKey: String) {
        // Nothing is reloaded here; later calls to getNewFilm or getCinematics read the new key
        // and, being static, no longer wait on the animation.
        this.splashType = SplashType.Static
        this.apiKey = apiKey
    }

    private fun handleCinematicsLoading() {
        // An empty version source is mapped to "" so the success branch still runs and downloads;
        // the comparison ignores case, so a stored "ABC" with key "abc" skips the download and
        // goes straight to checkToken(true), while any mismatch goes through getCinematics, which
        // later calls checkToken(false).
        forDisposing(
            getCinematicsFilmVersionUseCase
                .getCinematicsFilmVersionOnce()
                .switchIfEmpty(
                    Single.just("")
                )
                .subscribeBy(
                    onError = this@DynamicNuncheeSplashViewModel::showError,
                    onSuccess = {
                        if (it.isEmpty() || !it.equals(apiKey, true)) {
                            getCinematics()
                        } else {
                            checkToken(true)
                        }
                    }
                )
        )
    }

    /**
     * Emits the first zero progress value; if the stream completes without a zero, firstOrError
     * fails and that error takes the zipped error path.
     */
    private fun animationProgressEndedSingle(): Single<Int> {
        return animationProgressStream
            .filter { it == 0 }
            .firstOrError()
    }

    /**
     * Downloads and saves without waiting for the animation or checking the token, then sends a
     * start event of true.
     */
    fun getNewFilm() {
        forDisposing(
            getCinematicsSingle()
                .flatMap {
                    val json = it.data.toString()
                    // The lambda takes no parameter, so it refers to the downloaded response,
                    // which is passed on once saving completes.
                    saveCinematicsFilmUseCase.saveCinematicsFilm(json).toSingle { it }
                }
                .applyScheduler(scheduler)
                .subscribe(
                    {
                        _startCinematicsMovie.value = SingleShotEvent(true)
                    },
                    {
                        _getCinematicsError.value = SingleShotEvent(it)
                    }
                )
        )
    }

    /**
     * Returns at once if either id is null; failures are only logged and then swallowed, and this
     * subscription is not handed to forDisposing.
     */
    fun markCustomerIONotificationAsRead(deliveryId: String?, deviceId: String?) {
        if (deliveryId == null || deviceId == null) return
        customerIOUseCase
            .markNotificationAsRead(deliveryId, deviceId)
            .doOnError { logger.log("CustomerIO Notification", "Wasn't able to mark as read") }
            .onErrorComplete()
            .applyScheduler(scheduler)
            .subscribe()
    }

    fun getCinematics() {

        val cinematicsSingle: Single<FXResponse<JsonObject>> = getCinematicsSingle()
            .flatMap {
                val json = it.data.toString()
                saveCinematicsFilmUseCase.saveCinematicsFilm(json).toSingle { it }
            }
            .applyScheduler(scheduler)

        // Zip subscribes to both sources and emits only when both succeed, keeping the response;
        // if either fails, the whole step fails and the error event is sent.
        val waitUntilTest: Single<FXResponse<JsonObject>> = when (splashType) {
            is SplashType.Static -> {
                cinematicsSingle
            }
            is SplashType.Animated -> {
                Singles.zip(
                    cinematicsSingle,
                    animationProgressEndedSingle().doOnSuccess { makeLoadingVisible(true) }
                ).map { it.first }
            }
        }

        forDisposing(
            waitUntilTest
                .subscribe(
                    { checkToken(false) }, { _getCinematicsError.value = SingleShotEvent(it) }
                )
        )
    }

    private fun checkToken(updateCinematicsAfterwards: Boolean) {
        val checkSingle = getCheckTokenSingle()
            .applyScheduler(scheduler)

        // Same waiting rule as in getCinematics; the start event carries the flag passed in,
        // whatever the token check returned.
        val waitUntilTest: Single<Boolean> = when (splashType) {
            is SplashType.Static -> {
                checkSingle
            }
            is SplashType.Animated -> {
                Singles.zip(
                    checkSingle,
                    animationProgressEndedSingle().doOnSuccess { makeLoadingVisible(true) }
                ).map { it.first }
            }
        }

        forDisposing(
            waitUntilTest.subscribe(
                { _startCinematicsMovie.value = SingleShotEvent(updateCinematicsAfterwards) },
                { e ->
                    when {
                        // The order matters: a logout cause is sent for the two known session
                        // errors, and any other failure goes to the token error event.
                        e is CheckTokenUseCase.InvalidAppSession -> {
                            _logout.value = SingleShotEvent(LogoutCause.InvalidAppSession)
                        }

                        e is FxHttpException && e.fxError.code == 40199 -> {
                            _logout.value = SingleShotEvent(LogoutCause.ExceedLimitSession(e))
                        }

                        else -> {
                            _checkTokenError.value = SingleShotEvent(e)
                        }
                    }
                }
            )
        )
    }

    /**
     * A false validity result skips the profile request and still succeeds, so checkToken sends a
     * start event; when valid, a profile failure fails the whole check.
     */
    private fun getCheckTokenSingle() = checkUserTokenValidityUseCase
        .checkUserTokenValidityOnce()
        .flatMap { isValid ->
            if (isValid) getUserProfileUseCase
                .getUserProfile(true)
                .map { isValid } // the profile itself is discarded; only its errors are passed on
            else Single.just(isValid)
        }

    private fun getCinematicsSingle(): Single<FXResponse<JsonObject>> {
        // The platform comes from a DeviceModel built on the application instance; on success,
        // session state listening starts before the response is passed on.
        return downloadFilmUseCase.downloadFilm(
            platform = DeviceModel(FXCoreApplication.getInstance() as Context).platform,
            key = this@DynamicNuncheeSplashViewModel.apiKey
        ).doOnSuccess {
            userReviewManager.listenForSessionStateChanges()
        }
    }
}
