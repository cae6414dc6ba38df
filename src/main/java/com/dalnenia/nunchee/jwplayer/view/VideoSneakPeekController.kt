/*
 * Runs two one-shot timers for a video sneak peek and publishes their outcomes as LiveData UI
 * states. loadVideoSneakPeek starts both timers, and each one posts its state on the main thread
 * when it runs out. dispose cancels whatever is still pending and should be called when the owner
 * goes away.
 */
package com.dalnenia.nunchee.jwplayer.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnenia.nunchee.fx.core.datamodels.video.VideoSneakPeek
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class VideoSneakPeekController @Inject constructor(private val scheduler: RxScheduler) {

    sealed class VideoSneakPeekUIState {
        object EndStream : VideoSneakPeekUIState()
        data class ShowPaywall(val requiredProducts: List<String>?) : VideoSneakPeekUIState()
    }

    private val mutableSneakPeekUIState = MutableLiveData<VideoSneakPeekUIState>()
    val sneakPeekStateLiveData: LiveData<VideoSneakPeekUIState>
        get() = mutableSneakPeekUIState

    private var showPaywallDisposable: Disposable? = null
    private var durationDisposable: Disposable? = null

    /**
     * For example, showPlansInSeconds 30 and durationInSeconds 60 give ShowPaywall at 30 s and
     * EndStream at 60 s. If the paywall time is the later one, ShowPaywall overwrites EndStream.
     */
    fun loadVideoSneakPeek(videoSneakPeek: VideoSneakPeek) {
        // Cancelling first means a reload restarts both countdowns, so an earlier sneak peek can
        // no longer post.
        showPaywallDisposable?.dispose()
        showPaywallDisposable = Observable
            .timer(videoSneakPeek.showPlansInSeconds, TimeUnit.SECONDS)
            .observeOn(scheduler.mainThread())
            .subscribe {
                mutableSneakPeekUIState.value =
                    VideoSneakPeekUIState.ShowPaywall(videoSneakPeek.requiredProducts)
            }

        durationDisposable?.dispose()
        durationDisposable = Observable
            .timer(videoSneakPeek.durationInSeconds, TimeUnit.SECONDS)
            .observeOn(scheduler.mainThread())
            .subscribe {
                mutableSneakPeekUIState.value = VideoSneakPeekUIState.EndStream
            }

    }

    fun dispose() {
        showPaywallDisposable?.dispose()
        durationDisposable?.dispose()
    }

}
