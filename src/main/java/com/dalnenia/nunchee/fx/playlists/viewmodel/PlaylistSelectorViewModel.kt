/*
 * Loads a playlist page by page for a selector screen. onViewCreated stores the playlist
 * descriptor, fetchPlaylist asks PaginatedPlaylistUseCase for items using the stored pagination
 * and maps the result, and updatePlaylistDetail publishes it. The first page becomes the value of
 * setPlaylistLiveData. Each later page is appended to that model's items and also sent once
 * through addPlaylistPageLiveData. onViewCreated must run first, because every fetch needs
 * genericPlaylistInfo.
 */
package com.dalnenia.nunchee.fx.playlists.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import com.dalnenia.nunchee.fx.playlists.mapper.PlaylistViewDataModelMapper
import com.dalnenia.nunchee.fx.playlists.model.BasePlaylistConfiguration
import com.dalnenia.nunchee.fx.playlists.usecase.PaginatedPlaylistUseCase

import javax.inject.Inject

class PlaylistSelectorViewModel @Inject constructor(
    private val playlistUseCase: PaginatedPlaylistUseCase,
    private val scheduler: RxScheduler,
    private val logger: Logger
) : RxViewModel() {

    companion object {
        private const val TAG = "PlaylistSelectorViewModel"
    }

    private val _setPlaylistMutableLiveData =
        MutableLiveData<PlaylistViewDataModel<PlaylistItemViewDataModel>?>()
    val setPlaylistLiveData: LiveData<PlaylistViewDataModel<PlaylistItemViewDataModel>?> =
        _setPlaylistMutableLiveData
    private val _addPlaylistPageMutableLiveData =
        MutableLiveData<SingleShotEvent<PlaylistViewDataModel<PlaylistItemViewDataModel>?>>()
    val addPlaylistPageLiveData: LiveData<SingleShotEvent<PlaylistViewDataModel<PlaylistItemViewDataModel>?>> =
        _addPlaylistPageMutableLiveData

    /**
     * Descriptor whose _id, filterBy, itemsPerPage, order and wscModel drive every request and
     * mapping; it stays null until onViewCreated.
     */
    private var genericPlaylistInfo: PlaylistViewDataModel<PlaylistItemViewDataModel>? = null
    /**
     * Pagination from the latest page, sent back with the next request and read by isLastPage;
     * null means nothing has loaded since creation or refresh.
     */
    private var pagination: FXPagination? = null

    fun onViewCreated(
        playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>,
        configuration: BasePlaylistConfiguration
    ) {
        // Fetches only while nothing has been published, so a re-created view reuses the loaded
        // list instead of reloading it.
        if (_setPlaylistMutableLiveData.value == null) {
            logger.log(TAG, "Fetch playlist ${playlist._id} for the first time")
            genericPlaylistInfo = playlist
            fetchPlaylist(configuration, true)
        }
    }

    fun loadNextPage(configuration: BasePlaylistConfiguration) {
        fetchPlaylist(configuration, false)
    }

    fun refreshData(configuration: BasePlaylistConfiguration) {
        // Clearing both makes the next result count as a first page, which replaces the list and
        // is requested with null pagination.
        _setPlaylistMutableLiveData.value = null
        pagination = null
        fetchPlaylist(configuration, true)
    }

    private fun fetchPlaylist(
        configuration: BasePlaylistConfiguration,
        showLoadingIndicator: Boolean
    ) {
        // Does nothing until onViewCreated has stored the descriptor.
        genericPlaylistInfo?.let { info ->
            playlistUseCase.getPlaylistItems(
                info._id,
                configuration,
                pagination,
                info.filterBy,
                info.itemsPerPage
            ).map { playlist ->
                PlaylistViewDataModelMapper.map(playlist, info.order, info.filterBy, info.wscModel)
            }
                .applyScheduler(scheduler)
                .doOnSubscribe {
                    // Only first loads and refreshes show the indicator; loadNextPage passes
                    // false, so paging runs silently.
                    if (showLoadingIndicator) {
                        makeLoadingVisible(true)
                    }
                }
                .doAfterTerminate {
                    if (showLoadingIndicator) {
                        makeLoadingVisible(false)
                    }
                }
                .subscribe(
                    this@PlaylistSelectorViewModel::updatePlaylistDetail,
                    this@PlaylistSelectorViewModel::showError
                ).forDisposing()
        }
    }

    private fun updatePlaylistDetail(currentPage: PlaylistViewDataModel<PlaylistItemViewDataModel>) {
        pagination = currentPage.pagination
        // An empty LiveData means a first page, or the first page after refreshData, so that page
        // becomes the whole list.
        if (_setPlaylistMutableLiveData.value == null) {
            _setPlaylistMutableLiveData.value = currentPage
        } else {
            // Later pages grow the published items in place without setting a new value, so
            // setPlaylistLiveData observers are not notified; the event carries only the new page.
            _setPlaylistMutableLiveData.value?.items?.addAll(currentPage.items ?: arrayListOf())
            _addPlaylistPageMutableLiveData.value = SingleShotEvent(currentPage)
        }
    }

    fun isLastPage(): Boolean {
        val pagination = this.pagination
        // False while pagination is null; true only when the latest page's pagination has no next.
        return pagination != null && pagination.next == null
    }
}
