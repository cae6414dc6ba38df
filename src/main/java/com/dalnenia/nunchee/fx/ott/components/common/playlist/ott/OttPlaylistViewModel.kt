/*
 * Adds click routing to the shared paging playlist view model. playlistItemClicked sets one of
 * three private MutableLiveData, each value wrapped in a SingleShotEvent. The fragment observes
 * them through the matching read-only LiveData properties.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.ott

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import com.dalnenia.nunchee.fx.ott.components.common.pagination.PaginatePlaylistUseCase
import com.dalnenia.nunchee.fx.ott.components.common.playlist.PlaylistViewModel

class OttPlaylistViewModel(paginatePlaylistUseCase: PaginatePlaylistUseCase<OTTPlaylistItemModel>,
                            scheduler: RxScheduler
                            ) : PlaylistViewModel<OTTPlaylistItemModel>(paginatePlaylistUseCase,scheduler) {

    /**
     * Only this class can emit. The public getters expose these same objects typed as LiveData.
     */
    private val _requestDetailTransition = MutableLiveData<SingleShotEvent<OTTPlaylistItemModel>>()
    private val _requestVideoSelectionTransition = MutableLiveData<SingleShotEvent<OTTPlaylistItemModel>>()
    private val _requestVideoPlayerTransition = MutableLiveData<SingleShotEvent<OTTPlaylistItemModel>>()

    val requestDetailTransition: LiveData<SingleShotEvent<OTTPlaylistItemModel>>
        get() = _requestDetailTransition

    val requestVideoSelectionTransition: LiveData<SingleShotEvent<OTTPlaylistItemModel>>
        get() = _requestVideoSelectionTransition

    val requestVideoPlayerTransition: LiveData<SingleShotEvent<OTTPlaylistItemModel>>
        get() = _requestVideoPlayerTransition


    /**
     * Detail wins whenever isDisplayDetail is true, whatever the video count. Otherwise, 3 videos
     * opens the selection dialog, 1 video starts the player, and 0 videos emits nothing. Because
     * it assigns value, this must run on the main thread, as LiveData requires.
     */
    fun playlistItemClicked(item: OTTPlaylistItemModel) {
        val displayDetail = item.isDisplayDetail

        if (displayDetail) {
            _requestDetailTransition.value = SingleShotEvent(item)
        }else{
            val videos = item.videos

            if (videos.size > 1) {
                _requestVideoSelectionTransition.value = SingleShotEvent(item)
            }else if (videos.size == 1){
                _requestVideoPlayerTransition.value = SingleShotEvent(item)
            }
        }
    }


}
