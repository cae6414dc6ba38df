/*
 * Finds the video that should play after the current one and drives a countdown overlay for it.
 * loadNextVideo stores the options, then fetches either a playlist page or content details
 * according to the continue-playing type. It resolves the first usable video through the video
 * player use case and posts it as a single-shot event. Timeline updates or a live estimated finish
 * time start a one-second interval whose tick counts feed the thumbnail. Disposing that interval
 * posts a hide event and clears the stored state, and the scheduling paths depend on state that
 * loadNextVideo must set first.
 */
package com.dalnenia.nunchee.valsafen.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnenia.nunchee.fx.core.datamodels.content.ContinuousWatchingItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel.ContinuePlayingWhenEnded
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.OttPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.video.ContinuousWatchingOptions
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.usecase.content.GetContentDetailsUseCase
import com.dalnenia.nunchee.fx.core.usecase.playlist.SinglePagePlaylistUseCase
import com.dalnenia.nunchee.fx.core.usecase.video.VideoPlayerUseCase
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TheoContinuousWatchingManager @Inject constructor(
    private val singlePagePlaylistUseCase: SinglePagePlaylistUseCase,
    private val getContentDetailsUseCase: GetContentDetailsUseCase,
    private val videoPlayerUseCase: VideoPlayerUseCase,
    private val scheduler: RxScheduler
) : RxViewModel() {

    companion object {
        /**
         * Compared against continuePlayingWhenEnded.type; a null or any other type makes
         * loadNextVideo fetch nothing.
         */
        private const val PLAYLIST_TYPE = "playlist"
        private const val CONTENT_TYPE = "content"
    }

    /**
     * A non-null value blocks a second countdown from being scheduled; onNextVideoDismissed resets
     * it to null so a later trigger can start one again.
     */
    private var showNextVideoDisposable: Disposable? = null

    private var continuousWatchingOptions: ContinuousWatchingOptions? = null
    private var continuePlayingWhenEnded: ContinuePlayingWhenEnded? = null

    private val _configureNextVideoMutableLiveData = MutableLiveData<SingleShotEvent<ContinuousWatchingItem>>()
    val configureNextVideoMutableLiveData: LiveData<SingleShotEvent<ContinuousWatchingItem>> = _configureNextVideoMutableLiveData

    /**
     * Receives the interval's tick count, starting at 0 once the delay has passed.
     */
    private val _showNextVideoThumbnailMutableLiveData = MutableLiveData<Long>()
    val showNextVideoThumbnailMutableLiveData: LiveData<Long> = _showNextVideoThumbnailMutableLiveData

    /**
     * Posted only from the countdown's dispose hook.
     */
    private val _hideNextVideoThumbnailMutableLiveData = MutableLiveData<Unit>()
    val hideNextVideoThumbnailMutableLiveData: LiveData<Unit> = _hideNextVideoThumbnailMutableLiveData

    fun loadNextVideo(
        continuousWatchingOptions: ContinuousWatchingOptions,
        continuePlayingWhenEnded: ContinuePlayingWhenEnded?,
        currentVideoId: String?,
    ) {
        this.continuousWatchingOptions = continuousWatchingOptions
        this.continuePlayingWhenEnded = continuePlayingWhenEnded
        // The options are stored even when no branch matches, so scheduling still reads them.
        when (continuePlayingWhenEnded?.type) {
            PLAYLIST_TYPE -> getVideoByPlaylist(continuePlayingWhenEnded.id, currentVideoId)
            CONTENT_TYPE -> getVideoByContent(continuePlayingWhenEnded.id)
        }
    }

    private fun getVideoByPlaylist(id: String, currentVideoId: String?) {
        // Errors reach the empty error handler, so a failed fetch just produces no next-video
        // event.
        val singleLiveItem = singlePagePlaylistUseCase.getPlaylistItems(id, null, null, 20)
            .flatMap {
                getVideoByPlaylistItem(it, currentVideoId)
            }
            .applyScheduler(scheduler)
            .subscribe(
                { newItem ->
                    if (newItem.video != null) {
                        // A null video marks the placeholder returned when no next item exists, so
                        // nothing is posted.
                        onNextVideoFetched(newItem)
                    }
                },
                {}
            )

        singleLiveItem.forDisposing()
    }

    private fun getVideoByPlaylistItem(
        playlistDataModel: PlaylistDataModel<PlaylistItemModel>,
        currentVideoId: String?
    ): Single<ContinuousWatchingItem> {
        if (playlistDataModel.items.isNotEmpty()) {
            // Index of the item following the one that holds the current video
            val next = playlistDataModel.items.indexOfFirst {
                // A null or blank current id never matches, so indexOfFirst returns -1 and next
                // becomes 0, the first item; if the current video sits in item 2, next is 3.
                it.videos.let { videos -> !videos.isNullOrEmpty() && containsVideo(videos, currentVideoId) }
            } + 1

            // When the current video is in the last item, next equals the size and the placeholder
            // is returned.
            if (next < playlistDataModel.items.size) {
                val nextOttPlaylistItem = playlistDataModel.items[next] as OttPlaylistItem
                // Only a video with a non-empty id can be requested; an item without one falls
                // through to the placeholder.
                val nextVideo = nextOttPlaylistItem.videos?.firstOrNull { !it.id.isNullOrEmpty() }
                nextVideo?.let { nextMedia ->
                    return videoPlayerUseCase.getVideo(nextMedia.id, null, null, true)
                        .flatMap {
                            Single.just(
                                ContinuousWatchingItem(
                                    it.data,
                                    nextOttPlaylistItem.images?.takeIf { images -> images.isNotEmpty() }?.toList() ?: listOf(),
                                    nextOttPlaylistItem.title
                                )
                            )
                        }
                }
            }
        }

        // Subscribers treat this all-null item as "no next video" by checking its video field.
        return Single.just(
            ContinuousWatchingItem(null, null, null)
        )
    }

    private fun containsVideo(videos: List<GenericMediaModel>, mediaModelId: String?): Boolean {
        // Requires both ids to be non-empty and equal, so a missing current id matches nothing.
        return videos.any { !it.id.isNullOrEmpty() && !mediaModelId.isNullOrBlank() && it.id == mediaModelId }
    }

    private fun getVideoByContent(id: String) {
        val singleLiveItem = getContentDetailsUseCase.getContentDetails(id, null)
            .flatMap { nextOttContent ->
                val nextVideo = nextOttContent.videos?.first { !it.id.isNullOrEmpty() }
                // A null videos list on the content yields the same placeholder as the playlist
                // path.
                nextVideo?.let { nextMedia ->
                    videoPlayerUseCase.getVideo(nextMedia.id, null, null, true)
                        .flatMap {
                            Single.just(
                                ContinuousWatchingItem(
                                    it.data,
                                    nextOttContent.images?.takeIf { images -> images.isNotEmpty() } ?: listOf(),
                                    nextOttContent.title
                                )
                            )
                        }
                } ?: Single.just(ContinuousWatchingItem(null, null, null))
            }
            .applyScheduler(scheduler)
            .subscribe(
                { newItem ->
                    if (newItem.video != null) {
                        onNextVideoFetched(newItem)
                    }
                },
                {}
            )

        singleLiveItem.forDisposing()
    }

    private fun onNextVideoFetched(continuousWatchingItem: ContinuousWatchingItem) {
        _configureNextVideoMutableLiveData.value = SingleShotEvent(continuousWatchingItem)
    }

    fun onTimelinePositionChanged(
        currentPosition: Double,
        duration: Double
    ) {
        // Compared against the elapsed position in whole seconds; with 30 here, a position of 30.7
        // truncates to 30 and starts the countdown.
        val secondsToShowOverlay = continuePlayingWhenEnded?.secondsToShowOverlay

        // Runs on every position update, but the countdown's null check keeps repeated calls from
        // restarting it.
        if (duration > 0 && secondsToShowOverlay != null && currentPosition.toInt() >= secondsToShowOverlay) {
            scheduleNextVideoThumbnail()
        }
    }

    @Throws(ParseException::class)
    fun scheduleLiveNextVideo(estimatedFinish: String?) {
        // A null or empty string, or a finish time already in the past, schedules nothing.
        if (!estimatedFinish.isNullOrEmpty()) {
            // A ParseException from a malformed string reaches the caller, as the annotation
            // declares.
            val millisToEstimatedFinish = timeInMillisUntilEstimatedFinish(estimatedFinish)
            if (millisToEstimatedFinish >= 0) {
                scheduleNextVideoThumbnail(millisToEstimatedFinish)
            }
        }
    }

    private fun scheduleNextVideoThumbnail(delayInMillis: Long = 0) {
        // The options must have come from loadNextVideo and be active.
        if (continuousWatchingOptions?.active == true && showNextVideoDisposable == null) {
            showNextVideoDisposable?.dispose()
            // The interval's first tick comes after one second and delay shifts every tick; with
            // 5000 ms, value 0 arrives about six seconds after scheduling.
            showNextVideoDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .delay(delayInMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose {
                    _hideNextVideoThumbnailMutableLiveData.value = Unit
                    onNextVideoDismissed()
                }
                .subscribe { duration: Long ->
                    _showNextVideoThumbnailMutableLiveData.value = duration
                }
        }
    }

    @Throws(ParseException::class)
    private fun timeInMillisUntilEstimatedFinish(estimatedFinish: String): Long {
        val now = Date()
        // The pattern treats 'Z' as a literal, so the string is read in the formatter's time zone;
        // setting that to UTC makes the result UTC without touching the process default.
        val estimatedEnd =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(estimatedFinish)
        // Positive while the finish lies ahead; an end 90 seconds away gives about 90000.
        return estimatedEnd.time - now.time
    }

    /**
     * Clearing continuePlayingWhenEnded removes secondsToShowOverlay, so timeline updates stop
     * scheduling until loadNextVideo runs again.
     */
    fun onNextVideoDismissed() {
        continuePlayingWhenEnded = null
        showNextVideoDisposable?.dispose()
        showNextVideoDisposable = null
    }

    override fun onCleared() {
        super.onCleared()
        // Disposal fires the dispose hook, which posts the hide event and resets the stored state.
        showNextVideoDisposable?.dispose()
    }
}
