/*
 * Loads one video's details for the player and exposes them as LiveData. When the full fetch fails
 * with a server error that the sneak-peek handler accepts, it loads a preview instead.
 * onViewCreated fetches only when no video is held yet, then subscribes to purchase events. A
 * PURCHASED event calls reloadVideo, which clears the held video and fetches again. Failures that
 * carry required products become a one-shot event for a subscription prompt, and all other
 * failures go to showError. The purchase subscription lives in its own field and is disposed in
 * onCleared.
 */
package com.dalnenia.nunchee.fx.core.viewmodel.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.video.SneakPeekHandler
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.state.PurchaseEvent
import com.dalnenia.nunchee.fx.core.state.PurchaseEventStreamer
import com.dalnenia.nunchee.fx.core.usecase.video.GetVideoSneakPeekUseCase
import com.dalnenia.nunchee.fx.core.usecase.video.VideoPlayerUseCase
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class VideoPlayerViewModel @Inject constructor(
    private val videoPlayerUseCase: VideoPlayerUseCase,
    internal val getVideoSneakPeekUseCase: GetVideoSneakPeekUseCase,
    private val purchaseEventStreamer: PurchaseEventStreamer,
    private val scheduler: RxScheduler
) : RxViewModel() {
    /**
     * Only one purchase subscription is kept at a time, because each observePurchaseEvent call
     * disposes the previous one first.
     */
    private var purchaseEventDisposable: Disposable? = null

    private val _videoMutableLiveData = MutableLiveData<VideoAsset>()
    val videoLiveData: LiveData<VideoAsset> = _videoMutableLiveData

    private val _subscriptionRequiredLiveData = MutableLiveData<SingleShotEvent<List<String>>>()
    val subscriptionRequiredLiveData: LiveData<SingleShotEvent<List<String>>> =
        _subscriptionRequiredLiveData

    fun onViewCreated(videoId: String, isDisableSneakPeek: Boolean) {
        // A non-null value means a video is already loaded, so recreating the view does not fetch
        // again, though the purchase subscription below is still renewed.
        if (_videoMutableLiveData.value == null) {
            fetchVideoDetail(videoId = videoId, showProgress = true, isDisableSneakPeek = isDisableSneakPeek)
        }
        observePurchaseEvent(videoId, isDisableSneakPeek)
    }

    private fun observePurchaseEvent(videoId: String, isDisableSneakPeek: Boolean) {
        // Without this, repeated onViewCreated or reloadVideo calls would stack subscriptions, and
        // a single purchase would trigger one reload per subscription.
        purchaseEventDisposable?.dispose()
        purchaseEventDisposable = purchaseEventStreamer.getEventStream()
            .observeOn(scheduler.mainThread())
            .subscribe { purchaseEvent ->
                if (purchaseEvent == PurchaseEvent.PURCHASED) {
                    reloadVideo(videoId, showProgress = true, isDisableSneakPeek = isDisableSneakPeek)
                }
            }
    }

    /**
     * showProgress defaults to false, so a plain reload runs without the loading indicator, while
     * the purchase path passes true.
     */
    fun reloadVideo(videoId: String, showProgress: Boolean = false, isDisableSneakPeek: Boolean) {
        // Observers get null during the reload; if it fails the value stays null, so the next
        // onViewCreated fetches again. A purchase from now on reloads this video.
        _videoMutableLiveData.value = null
        observePurchaseEvent(videoId, isDisableSneakPeek)
        fetchVideoDetail(videoId, showProgress, isDisableSneakPeek)
    }

    private fun fetchVideoDetail(
        videoId: String,
        showProgress: Boolean,
        isDisableSneakPeek: Boolean = false
    ) {
        // The cast fails with ClassCastException if the data is not a VideoAsset; that error then
        // falls through the else branch below and is rethrown.
        val loadVideoAsset: Single<VideoAsset> = videoPlayerUseCase
            .getVideo(videoId, null, null, true)
            .map { it.data as VideoAsset }
            .onErrorResumeNext { throwable ->
                if (isDisableSneakPeek) {
                    // With sneak peek disabled, every error reaches the subscriber unchanged.
                    Single.error(throwable)
                } else {
                    when (throwable) {
                        is FxHttpException -> {
                            // Only an FxHttpException whose fxError the handler accepts leads to
                            // the preview request; anything else is rethrown as is.
                            val showSneakPeek = SneakPeekHandler.showSneakPeekForVideo(throwable.fxError)
                            if (showSneakPeek) {
                                getVideoSneakPeekUseCase.getVideoPreview(videoId)
                                    .doOnSuccess {
                                        // Copies the required products from the original error
                                        // onto the preview; if no sneak-peek error can be read
                                        // from the info, the field is set to null. A failing
                                        // preview request sends its own error to the subscriber.
                                        it.requiredProducts = (SneakPeekHandler.getSneakPeekError(throwable.fxError.extra.info))?.requiredProducts
                                    }
                            } else {
                                Single.error(throwable)
                            }
                        }

                        else -> Single.error(throwable)
                    }
                }
            }
            .applyScheduler(scheduler)

        loadVideoAsset
            .doOnSubscribe {
                // The indicator is shown only when requested; doAfterTerminate hides it after both
                // success and error.
                if (showProgress) makeLoadingVisible(true)
            }
            .doAfterTerminate {
                if (showProgress) makeLoadingVisible(false)
            }
            .subscribe({ videoAsset ->
                _videoMutableLiveData.postValue(videoAsset)
            }, { throwable ->
                // Error 4043 may carry the products needed to watch the video
                if (throwable is FxHttpException
                    && throwable.fxError.code == 4043
                    && throwable.fxError.extra != null
                ) {
                    val info = throwable.fxError.extra.info
                    if (info != null) {
                        // A 4043 error with a requiredProducts entry becomes a one-shot event
                        // rather than an error message; a 4043 without info or without that key
                        // still goes to showError.
                        if (info.containsKey("requiredProducts")) {
                            _subscriptionRequiredLiveData.value = SingleShotEvent(
                                SneakPeekHandler.getSneakPeekError(info)?.requiredProducts!!
                            )
                        } else {
                            showError(throwable)
                        }
                    } else {
                        showError(throwable)
                    }
                } else {
                    showError(throwable)
                }
            }).forDisposing()
    }

    override fun onCleared() {
        super.onCleared()
        // This subscription is held in its own field rather than passed to forDisposing, so it is
        // disposed here separately.
        purchaseEventDisposable?.dispose()
    }
}
