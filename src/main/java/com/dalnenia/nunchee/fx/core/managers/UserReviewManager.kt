/*
 * Decides when to ask the user for an app review and publishes the reason on a stream. Session
 * state drives one path: an ACTIVE session, if no review was asked yet and the profile opts in,
 * starts a usage tracker whose limit comes from a JSON string, and INACTIVE stops it. A
 * played-media request passes the same two checks and emits PLAY_MEDIA directly. When the UI
 * reports it asked, the flag is saved and NONE is pushed, which the public stream drops. The usage
 * path only runs after listenForSessionStateChanges has subscribed.
 */
package com.dalnenia.nunchee.fx.core.managers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics.LabelEvent
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.reactive.addTo
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.usecase.cinematics.GetCinematicsFilmUseCase
import com.dalnenia.nunchee.fx.core.usecase.review.CheckIfAppAskedForRatingUseCase
import com.dalnenia.nunchee.fx.core.usecase.review.SaveAppAskedForRatingUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase
import com.dalnenia.nunchee.fx.core.utils.logger.LogExceptionDetails
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared, so every caller sees the same review stream and the same pending
 * subscriptions.
 */
@Singleton
class UserReviewManager @Inject constructor(
    private val sessionManager: SessionManager,
    private val checkIfAppAskedForRatingUseCase: CheckIfAppAskedForRatingUseCase,
    private val saveAppAlreadyRatedUseCase: SaveAppAskedForRatingUseCase,
    private var getUserProfileUseCase: GetUserProfileUseCase,
    private var getCinematicsFilmUseCase: GetCinematicsFilmUseCase,
    private val fxAnalytics: FxAnalytics,
    private val logger: Logger,
    private val scheduler: RxScheduler,
    private val userActivityTracker: UserActivityTracker
) {

    companion object {
        /**
         * Tag passed to every log call in this class.
         */
        const val USER_REVIEW = "UserReview"
    }

    /**
     * Held separately so that starting a new check disposes the one still pending before it
     * resubscribes.
     */
    private var checkIfAppAskedForRatingDisposable: Disposable? = null
    private var saveAppAlreadyRatedDisposable: Disposable? = null
    /**
     * Disposed only through clearAppUsageTracking.
     */
    private var trackActivityDisposable: Disposable? = null
    /**
     * Holds the session-state and rollout subscriptions; nothing in this class clears it.
     */
    private var disposables = CompositeDisposable()

    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives late still receives
     * a pending review request.
     */
    private val reviewTypePublishSubject = BehaviorSubject.create<ReviewType>()

    /**
     * Because NONE is filtered, a subscriber arriving after notifyAppDidAskForRating gets nothing,
     * since the replayed value is dropped.
     */
    val askForReviewStream: Observable<ReviewType> = reviewTypePublishSubject.filter {
        it != ReviewType.NONE
    }

    /**
     * Start Listening for active session state
     */
    fun listenForSessionStateChanges() {
        logger.log(USER_REVIEW, "Start listening for session changes.")
        sessionManager.sessionStateStream
             .subscribe(
                { sessionState ->
                    logger.log(USER_REVIEW, "New session state change to $sessionState")
                    // Each emission re-runs the checks, so repeated ACTIVE states restart tracking
                    // from scratch.
                    handleSessionStateChange(sessionState)
                },
                { throwable ->
                    logger.logException(
                        throwable,
                        LogExceptionDetails(
                            clazz = "UserReviewManager",
                            method = "listenForSessionStateChanges"
                        )
                    )
                }).addTo(disposables)
    }

    /**
     * User has played a video for a enough time. Decide if verify if user can be asked
     * for a review
     */
    fun askForReviewOnPlayedMedia() {
        logger.log(USER_REVIEW, "Request to ask for review on played media arrived.")
        // The saved flag is checked before the rollout, so the profile is only fetched for
        // installs that were never asked.
        checkIfAppAlreadyAskedForReview {
            checkUserRollout {
                // Cancelling the usage tracker first keeps the app-usage path from also emitting a
                // second request.
                clearAppUsageTracking()
                fxAnalytics.trackAppEvent(LabelEvent.REVIEW_BY_MEDIA_PLAY.label, null)
                reviewTypePublishSubject.onNext(ReviewType.PLAY_MEDIA)
            }
        }
    }

    /**
     * Notify Review manager the app did ask for a review, from now
     * on every call to [askForReviewOnPlayedMedia] and trackActiveAppUsage will be ignored
     */
    fun notifyAppDidAskForRating() {
        logger.log(USER_REVIEW, "Saving app already did ask for rating.")
        saveAppAskedForRating()
        // Overwrites the replayed value so a request that was already handled is not delivered
        // again.
        reviewTypePublishSubject.onNext(ReviewType.NONE)
    }

    /**
     * Handle session state changes to start/stop tracking user activity
     * @param newState value
     */
    private fun handleSessionStateChange(newState: SessionState) {
        when (newState) {
            // Clearing before the rollout check disposes any earlier tracker before
            // trackActiveAppUsage replaces its disposable.
            SessionState.ACTIVE -> checkIfAppAlreadyAskedForReview {
                clearAppUsageTracking()
                checkUserRollout { trackActiveAppUsage() }
            }
            // Only ACTIVE and INACTIVE act; other states leave tracking as it is.
            SessionState.INACTIVE -> clearAppUsageTracking()
            else -> {}
        }
    }

    /**
     * Check if user is under an AB rollout to ask for app review
     */
    private fun checkUserRollout(onUserWithinRollout: () -> Unit) {
        logger.log(USER_REVIEW, "Check if user is within App Review rollout.")

        // Unlike the other calls this one is not passed through applyScheduler, so the callback
        // runs on whatever thread the use case emits on.
        getUserProfileUseCase.getUserProfile()
            .subscribe(
                {
                    if (isUserIncludedInAppReviewRollout(it)) {
                        logger.log(USER_REVIEW, "User within app review rollout.")
                        onUserWithinRollout()
                    } else {
                        logger.log(USER_REVIEW, "User not included in app review rollout.")
                    }
                },
                {
                    logger.logException(
                        it,
                        LogExceptionDetails(
                            clazz = "UserReviewManager",
                            method = "checkUserRollout"
                        )
                    )
                }
            ).addTo(disposables)
    }

    private fun isUserIncludedInAppReviewRollout(userProfile: UserProfile): Boolean {
        // A missing key, or a value that is not a Boolean such as the string "true", counts as not
        // included.
        return userProfile.data["shouldShowRatingsPrompt"] as? Boolean ?: false
    }

    private fun readActiveAppUsageLimit(cinematics: String): Int {
        // Gson reads untyped JSON numbers as Double, so a limit of 30 arrives as 30.0 and toInt
        // gives 30. A missing key or a non-number makes the cast throw.
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        val map: Map<String, Any> = Gson().fromJson(cinematics, mapType)
        return (map["activeAppUsageLimit"] as Double).toInt()
    }

    /**
     * Check if user has used the app for a significant amount of time.
     * If the app has been active long enough, a review request is sent
     */
    internal fun trackActiveAppUsage() {
        // The throw from readActiveAppUsageLimit happens inside flatMap, so it reaches the error
        // callback below instead of crashing.
        val source =
            // The tracker starts on the main thread, where the process lifecycle takes its observer.
            getCinematicsFilmUseCase.getCinematicsFilmOnce().switchIfEmpty(Single.just("")).applyScheduler(scheduler)
                .flatMap { response ->
                    if (response.isEmpty()) Single.just(false) else userActivityTracker.trackActiveAppUsage(
                        readActiveAppUsageLimit(response)
                    ).firstOrError()
                }

        // Not added to disposables, so clearAppUsageTracking is the only way to stop it.
        trackActivityDisposable = source
            .subscribe(
                { appShouldAskForReview ->
                    if (appShouldAskForReview) {
                        fxAnalytics.trackAppEvent(
                            LabelEvent.REVIEW_BY_APP_USAGE_LIMIT.label,
                            null
                        )
                        reviewTypePublishSubject.onNext(ReviewType.APP_USAGE_LIMIT)
                    } else {
                        logger.log(
                            USER_REVIEW,
                            "Not able to track active app usage"
                        )
                    }
                },
                { throwable ->
                    logger.logException(
                        throwable,
                        LogExceptionDetails(
                            clazz = "UserReviewManager",
                            method = "trackActiveAppUsage"
                        )
                    )
                }
            )
    }

    /**
    * Save flag after the app already asked for a user review
    */
    private fun saveAppAskedForRating() {
        // Disposing first leaves at most one save in flight.
        saveAppAlreadyRatedDisposable?.dispose()
        saveAppAlreadyRatedDisposable =
            saveAppAlreadyRatedUseCase.save()
                .applyScheduler(scheduler)
                .subscribe(
                    {
                        logger.log(USER_REVIEW, "App asked for rating flag already saved.")
                    },
                    {
                        logger.log(USER_REVIEW, "App was not able to save the app asked for rating flag.")
                        logger.logException(it)
                    }
                )
    }

    /**
     * Check if the current application installation was already asked for review
     */
    private fun checkIfAppAlreadyAskedForReview(onAppMissingAskReview: () -> Unit) {
        logger.log(USER_REVIEW, "Checking if app already asked for review.")
        // A second call cancels the first one's pending check, so its callback never runs; a
        // media-play request arriving during a session check replaces that check.
        checkIfAppAskedForRatingDisposable?.dispose()
        checkIfAppAskedForRatingDisposable =
            checkIfAppAskedForRatingUseCase.check()
                .applyScheduler(scheduler)
                .subscribe(
                    { isAppAlreadyAskedForReview ->
                        if (isAppAlreadyAskedForReview) {
                            logger.log(USER_REVIEW, "App already asked for review. Skipping review.")
                        } else {
                            // The callback runs on the observe side set by applyScheduler, which
                            // is where the usage tracker is started.
                            onAppMissingAskReview()
                        }
                    },
                    {
                        logger.logException(
                            it,
                            LogExceptionDetails(
                                clazz = "UserReviewManager",
                                method = "checkIfAppAlreadyAskedForReview"
                            )
                        )
                    }
                )
    }

    /**
     * Clear any active disposable to stop user activity tracking
     */
    internal fun clearAppUsageTracking() {
        // Disposing a null or already-disposed subscription does nothing, so this can be called in
        // any state.
        logger.log(USER_REVIEW, "Cancelling app usage tracking streams.")
        // Only the usage tracking stops: the session-state subscription in disposables stays.
        trackActivityDisposable?.dispose()
    }
}
