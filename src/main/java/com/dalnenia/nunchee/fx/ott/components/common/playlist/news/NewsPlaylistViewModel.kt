/*
 * Adds a click path to the generic paginated playlist view model for news items.
 * playlistItemClicked wraps the item in a SingleShotEvent and posts it to requestDetailTransition,
 * which the fragment observes to start the detail transition.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnenia.nunchee.fx.core.datamodels.FXNewsModels.NewsModel
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import com.dalnenia.nunchee.fx.ott.components.common.pagination.PaginatePlaylistUseCase
import com.dalnenia.nunchee.fx.ott.components.common.playlist.PlaylistViewModel

class NewsPlaylistViewModel(paginatePlaylistUseCase: PaginatePlaylistUseCase<NewsModel>,
        scheduler: RxScheduler
) : PlaylistViewModel<NewsModel>(paginatePlaylistUseCase, scheduler) {

    private val _requestDetailTransition = MutableLiveData<SingleShotEvent<NewsModel>>()

    val requestDetailTransition: LiveData<SingleShotEvent<NewsModel>> = _requestDetailTransition

    fun playlistItemClicked(item:NewsModel)
    {
        // Setting value directly must happen on the main thread. The wrapper lets observers handle
        // each click once, even when LiveData redelivers the value.
        _requestDetailTransition.value = SingleShotEvent(item)
    }
}
