/*
 * Holds a growing playlist that a pagination use case feeds page by page, and exposes it through
 * LiveData. fetchNextPage publishes only the newly loaded page and appends it to the held list.
 * initialize republishes the whole accumulated list, for example after the view is recreated.
 * Errors go to a separate LiveData, and all subscriptions sit in one CompositeDisposable that is
 * cleared with the view model.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.addTo
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.ott.components.common.pagination.PaginatePlaylistUseCase
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

open class PlaylistViewModel<T : Any>(
    private val paginatePlaylistUseCase: PaginatePlaylistUseCase<T>,
    private val scheduler: RxScheduler
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _restoredStateLiveData = MutableLiveData<List<T>>()
    private val _ottPlaylistItemModelLiveData = MutableLiveData<List<T>>()
    private val _errorLiveData = MutableLiveData<Throwable>()

    /**
     * Shared by initialize and fetchNextPage; restoredStateLiveData receives this same mutable
     * list, not a copy.
     */
    private val playlistItems: MutableList<T> = mutableListOf()

    val restoredStateLiveData: LiveData<List<T>>
        get() = _restoredStateLiveData
    val ottPlaylistItemModelLiveData: LiveData<List<T>>
        get() = _ottPlaylistItemModelLiveData
    val errorLiveData: LiveData<Throwable>
        get() = _errorLiveData

    fun initialize() {
        _restoredStateLiveData.value = playlistItems
    }

    fun fetchNextPage() {
        val nextPlaylistItemsSingle = paginatePlaylistUseCase.getNextPlaylistItems()
            .flatMap { paginatedPlaylist ->
                when {
                    // An empty page is emitted 500 ms late; non-empty pages pass through at once.
                    paginatedPlaylist.isEmpty() -> Single.just(paginatedPlaylist)
                        .delay(500, TimeUnit.MILLISECONDS)

                    else -> Single.just(paginatedPlaylist)
                }
            }
            .applyScheduler(scheduler)

        nextPlaylistItemsSingle
            .subscribe(
                { list ->
                    playlistItems.addAll(list)
                    // Observers receive only this page, not the full accumulated list.
                    _ottPlaylistItemModelLiveData.value = list
                },
                { error ->
                    _errorLiveData.value = error
                }
            )
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
