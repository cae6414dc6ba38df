/*
 * Loads a video by id and reports only whether it loaded, suspending a coroutine on an Rx request.
 * On failure it refreshes head enrichment and retries the request once. Errors that name required
 * products are sent to observers of a separate event stream. All other errors go to showError.
 */
package com.dalnenia.nunchee.fx.core.viewmodel.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.video.SneakPeekHandler
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.state.PurchaseEventStreamer
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase
import com.dalnenia.nunchee.fx.core.usecase.video.GetVideoSneakPeekUseCase
import com.dalnenia.nunchee.fx.core.usecase.video.VideoPlayerUseCase
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import kotlin.coroutines.resume

class WSCViewModel @Inject constructor(
        internal val videoPlayerUseCase: VideoPlayerUseCase,
        private val headEnrichmentUseCase: HeadEnrichmentUseCase,
        private val getVideoSneakPeekUseCase: GetVideoSneakPeekUseCase,
        private val purchaseEventStreamer: PurchaseEventStreamer,
        private val scheduler: RxScheduler
) : RxViewModel() {

    /**
     * Holds the product list from a 4043 error's info map, wrapped in SingleShotEvent and written
     * from the error callback.
     */
    private val _subscriptionRequiredLiveData = MutableLiveData<SingleShotEvent<List<String>>>()
    val subscriptionRequiredLiveData: LiveData<SingleShotEvent<List<String>>>
        get() = _subscriptionRequiredLiveData


    /**
     * Runs in viewModelScope and hands the listener the resulting UIState. The returned Job lets
     * the caller cancel the wait.
     */
    fun fetchVideoDetail(videoId: String, listener: (UIState) -> Unit): Job = viewModelScope.launch {
        val uiState = videoDetailService(videoId)
        listener(uiState)
    }


    /**
     * Bridges the Rx chain into a suspend call. It resumes once, from either the success or the
     * error callback, and the subscription is registered through forDisposing.
     */
    internal suspend fun videoDetailService(videoId: String) = suspendCancellableCoroutine<UIState> { cont ->
        forDisposing(videoPlayerUseCase.getVideo(videoId, null, null, true)
                .map { it.data as VideoAsset }
                .applyScheduler(scheduler)
                .onErrorResumeNext { error ->
                    // Refresh head enrichment and retry once; give up with the original error if it fails
                    headEnrichmentUseCase.updateHeadEnrichment()
                            .flatMap {
                                // A false result rethrows the first request's error, so the retry
                                // is skipped and the error callback sees the original failure.
                                if (!it) throw error
                                // The refresh answers on the main thread, so the retry is sent
                                // from the background again.
                                videoPlayerUseCase.getVideo(videoId, null, null, true).map { it.data as VideoAsset }
                                        .applyScheduler(scheduler)
                            }
                }
                .subscribe({
                    // The loaded VideoAsset is dropped; only Success is reported.
                    cont.resume(UIState.Success)
                }, { throwable ->
                    cont.resume(UIState.Error)
                    (throwable as? FxHttpException)?.let {
                        // Only code 4043 with an extra payload is checked for required products.
                        // For example, an info map holding "requiredProducts" takes the event path
                        // instead of showError.
                        if (it.fxError.code == 4043 && it.fxError.extra != null) {
                            it.fxError.extra?.info?.let { info ->
                                if (info.containsKey("requiredProducts")) {
                                    // SneakPeekHandler parses the info map, and its
                                    // requiredProducts list becomes the event payload.
                                    _subscriptionRequiredLiveData.value = SingleShotEvent(SneakPeekHandler.getSneakPeekError(info)?.requiredProducts!!)
                                } else {
                                    showError(throwable)
                                }
                            } ?: showError(throwable)
                            // Returning here keeps the showError below from firing a second time
                            // for a 4043 error.
                            return@subscribe
                        }
                    }
                    // Reached for errors that are not FxHttpException or carry another code.
                    showError(throwable)
                }))

    }


}
