/*
 * Finds the video that should play after the current one and drives a countdown overlay that
 * offers it. loadNextVideo stores the options and, depending on the configured type, either works
 * out the next position in a playlist or looks up a content item. It then fetches the playable
 * video and publishes it once through configureNextVideoMutableLiveData. Playback progress or a
 * live stream's estimated end time starts a single per-second countdown, published through
 * showNextVideoThumbnailMutableLiveData. Dismissing the countdown hides the thumbnail and clears
 * the stored settings, so progress updates start no new countdown until loadNextVideo runs again.
 */
package com.fx.exoplayer.manager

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

  /**
   * Values matched against continuePlayingWhenEnded.type in loadNextVideo; any other type, or a
   * null one, fetches nothing.
   */
  companion object {
    private const val CONTENT_TYPE = "content"
    private const val PLAYLIST_TYPE = "playlist"
  }

  /**
   * Its active flag must be true for any countdown to start; only loadNextVideo sets it.
   */
  private var continuousWatchingOptions: ContinuousWatchingOptions? = null
  /**
   * Supplies secondsToShowOverlay; onNextVideoDismissed sets it to null, which stops playback
   * progress from starting further countdowns.
   */
  private var continuePlayingWhenEnded: FXVideoJsonModel.ContinuePlayingWhenEnded? = null
  /**
   * Non-null while a countdown is running, and scheduleNextVideoThumbnail then declines to start
   * another.
   */
  private var showNextVideoDisposable: Disposable? = null

  /**
   * Receives one event for each successful fetch whose video is non-null.
   */
  private val _configureNextVideoMutableLiveData = MutableLiveData<SingleShotEvent<ContinuousWatchingItem>>()
  val configureNextVideoMutableLiveData: LiveData<SingleShotEvent<ContinuousWatchingItem>> = _configureNextVideoMutableLiveData

  /**
   * Receives the interval's tick count, 0, 1, 2 and so on, one value per second.
   */
  private val _showNextVideoThumbnailMutableLiveData = MutableLiveData<Long>()
  val showNextVideoThumbnailMutableLiveData: LiveData<Long> = _showNextVideoThumbnailMutableLiveData

  /**
   * Set to Unit whenever the countdown subscription is disposed.
   */
  private val _hideNextVideoThumbnailMutableLiveData = MutableLiveData<Unit>()
  val hideNextVideoThumbnailMutableLiveData: LiveData<Unit> = _hideNextVideoThumbnailMutableLiveData

  /**
   * These operations are used to populate and configure the Continuous Watching Overlay
   * component. It involves multiple steps depending on which type of continuously playing
   * configuration is present ([CONTENT_TYPE] or [PLAYLIST_TYPE]).
   *
   *  Case 1:[PLAYLIST_TYPE]
   *      - a playlist is fetched by the configured id
   *      - next ottVideo is computed and fetched by using @param [currentVideoId]
   *  Case 2:[CONTENT_TYPE] In this one simple case, ottVideo is fetched by the configured content id
   */
  fun loadNextVideo(
    continuousWatchingOptions: ContinuousWatchingOptions,
    continuePlayingWhenEnded: FXVideoJsonModel.ContinuePlayingWhenEnded?,
    currentVideoId: String?
  ) {
    // The options are stored even when the type matches neither case, so a later countdown still
    // depends on them.
    this.continuousWatchingOptions = continuousWatchingOptions
    this.continuePlayingWhenEnded = continuePlayingWhenEnded
    when (continuePlayingWhenEnded?.type) {
      PLAYLIST_TYPE -> {
        getVideoByPlaylist(continuePlayingWhenEnded.id, currentVideoId)
      }

      CONTENT_TYPE -> {
        getVideoByContent(continuePlayingWhenEnded.id)
      }
    }
  }

  /**
   * Errors are swallowed and an item without a video is dropped, so a failure only means that no
   * event is published.
   */
  private fun getVideoByPlaylist(playlistId: String, currentVideoId: String?) {
    singlePagePlaylistUseCase
      .getPlaylistItems(playlistId, null, null, 20)            // fetch playlist
      .flatMap { playlist -> getVideoByPlaylistItem(playlist, currentVideoId) }       // fetch image & ottVideo
      .applyScheduler(scheduler)
      .subscribe({
        if (it.video != null) {
          onNextVideoFetched(it)
        }
      }, {
        // errors are ignored
      })
      .forDisposing()
  }

  private fun getVideoByPlaylistItem(
    playlist: PlaylistDataModel<PlaylistItemModel>,
    currentVideoId: String?
  ): Single<ContinuousWatchingItem> {
    // When no item holds the current video, the index stays -1 and nextIndex becomes 0, so the
    // first playlist item is offered. With items A, B, C and the current video in B at index 1, C
    // at index 2 is chosen; with it in C, nextIndex 3 is not below the size 3, so an empty item
    // results.
    var currentIndex = -1
    if (playlist.items.isNotEmpty()) {
      currentIndex = playlist.items.indexOfFirst { playlistItemModel ->
        playlistItemModel.videos?.containsVideo(currentVideoId)?.let { isVideoInPlaylist -> isVideoInPlaylist} ?: false
      }
    } else {
      return Single.just(ContinuousWatchingItem(null, null, null))
    }

    val nextIndex = currentIndex + 1

    // Fetch details only if the existent item is valid
    if (nextIndex < playlist.items.size) {
      val item = playlist.items[nextIndex] as OttPlaylistItem
      // Only the first video with a usable id is fetched; an item with none falls through to the
      // empty result below.
      val nextOttVideo = item.videos.firstOrNull { mediaModel -> // get first video with non-null or non-empty video id
        !mediaModel.id.isNullOrEmpty()
      }
      nextOttVideo?.let {
        return videoPlayerUseCase.getVideo(it.id, null, null, true)
          .flatMap { nextOttDetail ->
            Single.just(ContinuousWatchingItem(nextOttDetail.data,
              if (!item.images.isNullOrEmpty()) item.images.toList() else emptyList(),
              item.title))
          }
      }
    }

    // no next video available
    return Single.just(ContinuousWatchingItem(null, null, null))
  }

  /** Returns true if any MediaModel id matches @param [mediaModelId] */
  private fun List<GenericMediaModel>.containsVideo(
    mediaModelId: String?
  ): Boolean {
    // Entries with null or empty ids are skipped, and a null or blank target never matches, so the
    // result is false.
    this.forEach { mediaModel ->
      if (mediaModel.id.isNullOrEmpty()) return@forEach
      if (mediaModelId != null && mediaModelId.isNotBlank() && mediaModel.id == mediaModelId) {
        return true
      }
    }

    return false
  }

  private fun getVideoByContent(contentId: String) {
    getContentDetailsUseCase
      .getContentDetails(contentId, null)
      .flatMap { nextOttDetail ->
        val nextOttVideo = nextOttDetail.videos?.first { it.id.isNullOrEmpty().not() }
        nextOttVideo?.let {
          val data = videoPlayerUseCase.getVideo(it.id, null, null, true).flatMap { video ->
            Single.just(ContinuousWatchingItem(video.data,
              if (!nextOttDetail.images.isNullOrEmpty()) nextOttDetail.images else emptyList(),
              nextOttDetail.title))
          }

          data
        } ?: Single.just(ContinuousWatchingItem(null, null, null))
      }
      .applyScheduler(scheduler)
      .subscribe({
        if (it.video != null) {
          onNextVideoFetched(it)
        }
      }, {
        // errors are ignored
      })
      .forDisposing()
  }

  private fun onNextVideoFetched(continuousWatchingItem: ContinuousWatchingItem) {
    // Assigning value directly needs the main thread; this runs from the subscriber after
    // applyScheduler.
    _configureNextVideoMutableLiveData.value = SingleShotEvent(continuousWatchingItem)
  }

  /**
   * Called on every progress update. Repeated calls past the threshold add no countdowns, because
   * scheduleNextVideoThumbnail returns while one exists. With secondsToShowOverlay 30, position
   * 29.9 truncates to 29 and waits, while 30.2 starts the countdown.
   */
  fun onTimelinePositionChanged(currentPosition: Double, duration: Double) {
    val secondsToShowOverlay = continuePlayingWhenEnded?.secondsToShowOverlay
    if (duration > 0 && secondsToShowOverlay != null) {
      if (currentPosition.toInt() >= secondsToShowOverlay) {
        scheduleNextVideoThumbnail()
      }
    }
  }

  fun scheduleLiveNextVideo(estimatedFinish: String?) {
    estimatedFinish?.takeIf { it.isNotEmpty() }?.let {
      val timeInMillisUntilEstimatedFinish = timeInMillisUntilEstimatedFinish(it)
      // A finish time already in the past gives a negative value and schedules nothing; a value of
      // exactly 0 starts with no delay.
      if (timeInMillisUntilEstimatedFinish >= 0) {
        scheduleNextVideoThumbnail(timeInMillisUntilEstimatedFinish)
      }
    }
  }

  private fun scheduleNextVideoThumbnail(delay: Long = 0L) {
    if (continuousWatchingOptions?.active != true) {
      return
    }

    // a thumbnail countdown is already scheduled
    if (showNextVideoDisposable != null) {
      return
    }

    showNextVideoDisposable?.dispose()
    // interval emits its first tick after one second, and delay shifts every tick by the given
    // milliseconds. With a delay of 90000, tick 0 arrives about 91 seconds later. The countdown
    // keeps ticking until it is disposed.
    showNextVideoDisposable = Observable
      .interval(1, TimeUnit.SECONDS)
      .delay(delay, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnDispose {
        _hideNextVideoThumbnailMutableLiveData.value = Unit
        onNextVideoDismissed()
      }
      .subscribe { nbSeconds ->
        _showNextVideoThumbnailMutableLiveData.value = nbSeconds
      }
  }

  private fun timeInMillisUntilEstimatedFinish(estimatedFinish: String): Long {
    val currentDate = Date()
    // The pattern treats 'Z' as a literal, so the formatter's time zone is set to UTC to read
    // the string as UTC. A string that does not match the pattern throws ParseException out of
    // scheduleLiveNextVideo.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val estimatedDate = dateFormat.parse(estimatedFinish)
    // A finish 90 seconds ahead yields about 90000 ms.
    return estimatedDate.time - currentDate.time
  }

  fun onNextVideoDismissed() {
    continuePlayingWhenEnded = null
    // With no countdown running, only the settings are cleared.
    showNextVideoDisposable ?: return
    showNextVideoDisposable!!.dispose()
    showNextVideoDisposable = null
  }

  override fun onCleared() {
    super.onCleared()
    // Disposing here also runs the countdown's doOnDispose, which posts a hide event.
    showNextVideoDisposable?.dispose()
  }
}
