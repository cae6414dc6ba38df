/*
 * Picks the video to play after the current one and times the on-screen countdown toward it.
 * loadNextVideo stores the options, then fetches either the playlist item after the current video
 * or the first video of a content entry, and sends a found result once through
 * configureNextVideoMutableLiveData. Later, onTimelinePositionChanged or scheduleLiveNextVideo
 * start a one-second ticker whose counts feed showNextVideoThumbnailMutableLiveData. Disposing
 * that ticker, through onNextVideoDismissed or onCleared, posts to the hide stream and resets the
 * shared state. loadNextVideo must run first: until it stores the options and threshold, position
 * updates schedule nothing.
 */
package com.dalnenia.nunchee.jwplayer.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnenia.nunchee.fx.core.datamodels.content.ContinuousWatchingItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ContinuousWatchingManager @Inject constructor(
    private val singlePagePlaylistUseCase: SinglePagePlaylistUseCase,
    private val getContentDetailsUseCase: GetContentDetailsUseCase,
    private val videoPlayerUseCase: VideoPlayerUseCase,
    private val scheduler: RxScheduler
) : RxViewModel() {

    companion object {
        /**
         * These are matched against continuePlayingWhenEnded.type. Any other value, or a null
         * type, makes loadNextVideo fetch nothing.
         */
        private const val PLAYLIST_TYPE = "playlist"
        private const val CONTENT_TYPE = "content"
    }

    /**
     * loadNextVideo sets this and onNextVideoDismissed clears it. Its secondsToShowOverlay gates
     * the overlay, so after a dismissal, position updates stop scheduling until the next load.
     */
    private var continuePlayingWhenEnded: FXVideoJsonModel.ContinuePlayingWhenEnded? = null
    private var continuousWatchingOptions: ContinuousWatchingOptions? = null
    private val _configureNextVideoMutableLiveData = MutableLiveData<SingleShotEvent<ContinuousWatchingItem>>()
    private val _showNextVideoThumbnailMutableLiveData = MutableLiveData<Long>()
    private val _hideNextVideoThumbnailMutableLiveData = MutableLiveData<Unit>()
    /**
     * This is non-null only while a countdown runs. It stops repeated position updates from
     * starting a second ticker.
     */
    private var showNextVideoDisposable: Disposable? = null

    val configureNextVideoMutableLiveData: LiveData<SingleShotEvent<ContinuousWatchingItem>> get() = _configureNextVideoMutableLiveData
    val showNextVideoThumbnailMutableLiveData: LiveData<Long> get() = _showNextVideoThumbnailMutableLiveData
    val hideNextVideoThumbnailMutableLiveData: LiveData<Unit> get() = _hideNextVideoThumbnailMutableLiveData

    fun loadNextVideo(
        continuousWatchingOptions: ContinuousWatchingOptions,
        continuePlayingWhenEnded: FXVideoJsonModel.ContinuePlayingWhenEnded?,
        currentVideoId: String?
    ) {
        this@ContinuousWatchingManager.continuousWatchingOptions = continuousWatchingOptions
        this@ContinuousWatchingManager.continuePlayingWhenEnded = continuePlayingWhenEnded

        // There is no else branch, and a null type matches neither case. In both of those cases
        // nothing is fetched and no event is sent.
        when (continuePlayingWhenEnded?.type) {
            PLAYLIST_TYPE -> {
                getVideoByPlaylist(continuePlayingWhenEnded.id, currentVideoId)
            }
            CONTENT_TYPE -> {
                getVideoByContent(continuePlayingWhenEnded.id)
            }
        }
    }

    private fun getVideoByPlaylist(playlistId: String, currentVideoId: String?) {
        val disposable = singlePagePlaylistUseCase.getPlaylistItems(
            playlistId, null, null, 20
        )
            .flatMap { playlistDataModel ->
                getVideoByPlaylistItem(playlistDataModel, currentVideoId)
            }
            .applyScheduler(scheduler)
            .subscribe({
                // Every fallback result has a null video, so when no next video is found the
                // observers get no event.
                if (it.video != null) {
                    onNextVideoFetched(it)
                }
            }, {
                // Errors are ignored
            })
        forDisposing(disposable)
    }

    private fun getVideoByPlaylistItem(
        playlistDataModel: PlaylistDataModel<PlaylistItemModel>,
        currentVideoId: String?
    ): Single<ContinuousWatchingItem> {
        if (playlistDataModel.items.isNotEmpty()) {
            // This finds the first item whose videos include the current id. With items [A, B, C]
            // and the current video in B, the index is 1 and C is chosen. With the current video
            // in C, the index is 2; 3 < 3 fails, so an empty item is returned. Only the items this
            // single call returned are searched.
            val currentVideoIndex = playlistDataModel.items.indexOfFirst {
                it.videos.run {
                    !this.isNullOrEmpty() && containsVideo(this, currentVideoId)
                }
            }

            // When the current video is not found the index is -1, so the first item is taken
            if (currentVideoIndex + 1 < playlistDataModel.items.size) {
                // If the next item is another PlaylistItemModel type, the cast throws inside
                // flatMap. The error then reaches the ignored error callback.
                val playlistModel = playlistDataModel.items[currentVideoIndex + 1] as OttPlaylistItem
                // Only a video with a non-empty id can be requested. If the item has no such
                // video, the empty item is used.
                return playlistModel.videos.firstOrNull { !it.id.isNullOrEmpty() }?.let {
                    videoPlayerUseCase.getVideo(
                        it.id,
                        null,
                        null,
                        true
                    ).flatMap { videoDetails ->
                        Single.just(
                            ContinuousWatchingItem(
                                videoDetails.data,
                                playlistModel.images.let { list -> if (!list.isNullOrEmpty()) list.toList() else emptyList() },
                                playlistModel.title
                            )
                        )
                    }
                } ?: Single.just(ContinuousWatchingItem(null, null, null))
            } else {
                return Single.just(ContinuousWatchingItem(null, null, null))
            }
        } else {
            return Single.just(ContinuousWatchingItem(null, null, null))
        }
    }

    private fun containsVideo(videos: List<GenericMediaModel>, mediaModelId: String?): Boolean {
        // A null or blank current id never matches. The search index is then -1, and the first
        // playlist item is picked.
        return videos.any { !it.id.isNullOrEmpty() && !mediaModelId.isNullOrBlank() && it.id == mediaModelId }
    }

    private fun getVideoByContent(contentId: String) {
        val disposable = getContentDetailsUseCase.getContentDetails(contentId, null)
            .flatMap {
                // When videos is null, the id is null and the empty item follows. When videos is
                // non-null but has no entry with an id, first throws, and that error is ignored by
                // the subscriber.
                val videoModelId = it.videos?.run { first { !it.id.isNullOrEmpty() } }?.id

                if (videoModelId != null) {
                    videoPlayerUseCase.getVideo(
                        videoModelId,
                        null, null, true
                    ).flatMap { video ->
                        Single.just(
                            ContinuousWatchingItem(
                                video.data,
                                it.images.let { list -> if (!list.isNullOrEmpty()) list else emptyList() },
                                it.title
                            )
                        )
                    }
                }
                else Single.just(ContinuousWatchingItem(null, null, null))
            }
            .applyScheduler(scheduler)
            .subscribe({
                if (it.video != null) {
                    onNextVideoFetched(it)
                }
            }, {
                // Errors are ignored
            })
        forDisposing(disposable)
    }

    private fun onNextVideoFetched(continuousWatchingItem: ContinuousWatchingItem) {
        // Each successful fetch replaces the previous event.
        _configureNextVideoMutableLiveData.value = SingleShotEvent(continuousWatchingItem)
    }

    fun onTimelinePositionChanged(currentPosition: Double, duration: Double) {
        val secondsToShowOverlay = continuePlayingWhenEnded?.secondsToShowOverlay

        // Position is compared with the threshold as elapsed time, not remaining time. For
        // example, with secondsToShowOverlay 30, a position of 30.7 truncates to 30, and 30 >= 30
        // schedules the ticker. This runs on every update; the disposable check below keeps it to
        // one ticker.
        if (duration > 0 && secondsToShowOverlay.let {
                if (it == null) false else currentPosition.toInt() >= it
            }) {
            scheduleNextVideoThumbnail()
        }
    }

    fun scheduleLiveNextVideo(estimatedFinish: String?) {
        // A past finish time gives a negative delay and is skipped. A string that does not fit the
        // pattern makes parse throw, and nothing here catches it.
        if (!estimatedFinish.isNullOrEmpty()) {
            val delay = timeInMillisUntilEstimatedFinish(estimatedFinish)
            if (delay >= 0) {
                scheduleNextVideoThumbnail(delay)
            }
        }
    }

    /**
     * A delay of 0 starts the countdown at once.
     */
    private fun scheduleNextVideoThumbnail(delay: Long = 0) {
        val isContinuousWatchingActive = continuousWatchingOptions?.active ?: false

        if (isContinuousWatchingActive && showNextVideoDisposable == null) {
            showNextVideoDisposable?.dispose()
            // interval emits 0, 1, 2 and so on, one per second, and never completes. delay shifts
            // every emission. With delay 5000, count 0 arrives after about six seconds. The ticker
            // runs until it is disposed.
            showNextVideoDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose {
                        // Every disposal path ends here. It hides the thumbnail, then resets state
                        // through onNextVideoDismissed; that second dispose call has no further
                        // effect.
                        _hideNextVideoThumbnailMutableLiveData.value = Unit
                        onNextVideoDismissed() }
                .subscribe {
                    _showNextVideoThumbnailMutableLiveData.value = it
                }
        }
    }

    private fun timeInMillisUntilEstimatedFinish(estimatedFinish: String): Long {
        val currentDate = Date()

        // The pattern quotes 'Z' as a literal, so the string is read as UTC only because the
        // parser's own time zone is set to UTC.
        val estimatedDate = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(estimatedFinish)
        // The result is positive milliseconds for a future time. For example, an estimate 10
        // seconds ahead gives about 10000.
        return (estimatedDate.time - currentDate.time)
    }

    /**
     * Clearing the threshold as well as the ticker keeps later position updates from showing the
     * overlay again.
     */
    fun onNextVideoDismissed() {
        continuePlayingWhenEnded = null
        showNextVideoDisposable?.dispose()
        showNextVideoDisposable = null
    }

    override fun onCleared() {
        super.onCleared()
        // This disposal triggers doOnDispose, so the hide event is posted and the state is reset.
        showNextVideoDisposable?.dispose()
    }
}
