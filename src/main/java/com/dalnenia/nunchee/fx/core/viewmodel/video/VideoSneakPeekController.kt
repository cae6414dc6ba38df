/*
 * Runs two timers for a sneak-peek preview and reports them through one LiveData. After
 * showPlansInSeconds it emits ShowPaywall with the preview's required products, and after
 * durationInSeconds it emits EndStream, both on the main-thread scheduler. Loading a new preview
 * cancels any running timers first, and dispose cancels both without emitting anything.
 */
package com.dalnenia.nunchee.fx.core.viewmodel.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnenia.nunchee.fx.core.datamodels.video.VideoSneakPeek
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

open class VideoSneakPeekController @Inject constructor(
    private val scheduler: RxScheduler
) {
    private var showPaywallDisposable: Disposable? = null
    private var durationDisposable: Disposable? = null

    sealed class VideoSneakPeekUIState {
        object EndStream : VideoSneakPeekUIState()
        data class ShowPaywall(val requiredProducts: List<String>?) : VideoSneakPeekUIState()
    }

    /**
     * Holds only the most recent state, so an observer that attaches after both timers have fired
     * sees only the last value set.
     */
    private val mutableSneakPeekUIState = MutableLiveData<VideoSneakPeekUIState>()
    val sneakPeekStateLiveData: LiveData<VideoSneakPeekUIState> = mutableSneakPeekUIState

    fun loadVideoSneakPeek(videoSneakPeek: VideoSneakPeek) {
        showPaywallDisposable?.dispose()
        // The two timers run independently: with 30 and 60 seconds, ShowPaywall arrives at 30 s
        // and EndStream at 60 s; if the paywall delay is the larger one, EndStream comes first.
        showPaywallDisposable = Observable.timer(videoSneakPeek.showPlansInSeconds, TimeUnit.SECONDS)
            .observeOn(scheduler.mainThread())
            .subscribe {
                mutableSneakPeekUIState.value = VideoSneakPeekUIState.ShowPaywall(videoSneakPeek.requiredProducts)
            }

        durationDisposable?.dispose()
        durationDisposable = Observable.timer(videoSneakPeek.durationInSeconds, TimeUnit.SECONDS)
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
