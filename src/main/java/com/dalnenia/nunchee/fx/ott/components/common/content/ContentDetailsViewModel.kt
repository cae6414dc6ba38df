/*
 * Loads one content item's details and publishes them, along with loading and error state, through
 * LiveData. It also pages in further items for each relation of that content. getContentDetail
 * must succeed first, because it sets the lateinit contentDetails that relation paging, playback
 * and transition requests read. Reading it earlier throws. Each relation page fetched is appended
 * to the cached details and emitted as a (relationId, items) pair. All subscriptions go into one
 * CompositeDisposable, which is cleared with the ViewModel.
 */
package com.dalnenia.nunchee.fx.ott.components.common.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.ott.ContentDetails
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.addTo
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.remote.response.ContentRelationItems
import com.dalnenia.nunchee.fx.core.usecase.content.GetContentDetailsUseCase
import com.dalnenia.nunchee.fx.ott.components.common.content.usecase.GetContentRelationItemsUseCase
import com.dalnenia.nunchee.fx.ott.components.common.transition.ContentTransition
import com.dalnenia.nunchee.fx.ott.components.common.transition.getContentTransition
import com.dalnenia.nunchee.fx.ott.components.common.transition.getVideoContentTransition

import io.reactivex.disposables.CompositeDisposable

class ContentDetailsViewModel(
    private val getContentDetailsUseCase: GetContentDetailsUseCase,
    private val getContentRelationItemsUseCase: GetContentRelationItemsUseCase,
    private val scheduler: RxScheduler
) : ViewModel() {

    /**
     * Set by getContentDetail and later replaced by updateRelationItems with copies holding the
     * appended pages, so requestContentTransition can find items from later pages.
     */
    private lateinit var contentDetails: ContentDetails
    /**
     * Next-page state keyed by relation id. An entry is created on the first request, replaced by
     * each response's pagination, and has next set to null on NoSuchElementException.
     */
    private val relationPaginationMap = mutableMapOf<String, FXPagination>()

    private val compositeDisposable = CompositeDisposable()

    private val _errorMutableLiveData: MutableLiveData<Throwable> = MutableLiveData()
    val errorLiveData: LiveData<Throwable> get() = _errorMutableLiveData

    private val _loadingMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean> get() = _loadingMutableLiveData

    private val _contentDetailsMutableLiveData: MutableLiveData<ContentDetails> =
        MutableLiveData()
    val contentDetailsLiveData: LiveData<ContentDetails> get() = _contentDetailsMutableLiveData

    private val _nextContentRelationItemsMutableLiveData:
            MutableLiveData<Pair<String, List<ContentDetails>>> = MutableLiveData()
    val nextContentRelationItemsLiveData:
            LiveData<Pair<String, List<ContentDetails>>> get() =
        _nextContentRelationItemsMutableLiveData

    private val _contentTransitionMutableLiveData: MutableLiveData<ContentTransition> =
        MutableLiveData()
    val contentTransitionLiveData: LiveData<ContentTransition> get() = _contentTransitionMutableLiveData

    fun getContentDetail(contentId: String, configuration: FXOTTConfiguration) {
        getContentDetailsUseCase
            .getContentDetails(contentId, configuration)
            .applyScheduler(scheduler)
            .doOnSubscribe { _loadingMutableLiveData.value = true }
            .doOnEvent { _, _ -> _loadingMutableLiveData.value = false }
            .subscribe(
                { details: ContentDetails ->
                    contentDetails = details
                    // contentDetails is assigned just before publishing, so paging and transitions
                    // work on the same details that observers receive.
                    _contentDetailsMutableLiveData.value = contentDetails
                },
                { error -> _errorMutableLiveData.value = error }
            )
            .addTo(compositeDisposable)
    }

    fun getContentRelationItems(relationId: String) {
        val relationPagination = findRelationPagination(relationId)
        // A null next stops paging with no request. On a relation's first call next is "2", set by
        // findRelationPagination.
        if (relationPagination.next == null) return

        getContentRelationItemsUseCase
            .getContentRelationItems(contentDetails.id, relationId, relationPagination)
            .applyScheduler(scheduler)
            .subscribe(
                { items: ContentRelationItems ->
                    updateRelationItems(relationId, items)
                    // The server's pagination replaces the entry, so the next call requests
                    // whatever next it returned. If that is null, later calls return early.
                    relationPaginationMap[relationId] = items.pagination
                    _nextContentRelationItemsMutableLiveData.value =
                        Pair(relationId, items.items)
                },
                { error ->
                    if (error is NoSuchElementException) {
                        // NoSuchElementException is treated as the end of the relation, not
                        // reported as an error. This object is the one stored in the map, so
                        // clearing next stops later requests.
                        relationPagination.next = null
                    } else {
                        _errorMutableLiveData.value = error
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    fun requestContentPlayback() {
        _contentTransitionMutableLiveData.value =
            getVideoContentTransition(contentDetails)
    }

    fun requestContentTransition(relationId: String, contentId: String) {
        // If relations, the relation, its items or the content is missing, nothing is emitted.
        contentDetails.relations
            ?.find { relation -> relation.id == relationId }
            ?.items?.find { contents -> contents.id == contentId }
            ?.also { content -> _contentTransitionMutableLiveData.value = getContentTransition(content) }
    }

    /**
     * The created pagination is stored before returning, so callers that change next on it also
     * change the map entry.
     */
    private fun findRelationPagination(relationId: String): FXPagination {
        var relationPagination: FXPagination? = relationPaginationMap[relationId]
        if (relationPagination == null) {
            relationPagination = FXPagination()
            relationPagination.next = "2"
            relationPaginationMap[relationId] = relationPagination
        }

        return relationPagination
    }

    private fun updateRelationItems(
        relationId: String,
        nextContentRelationItems: ContentRelationItems
    ) {
        contentDetails.relations?.run {
            // first throws NoSuchElementException if no relation has this id.
            val relation = first { it.id == relationId }
            // When the relation's items are null, plus is skipped, items stays null and the page
            // is not added to the cache.
            val updatedRelation =
                relation.copy(items = relation.items?.plus(nextContentRelationItems.items))

            // Builds a new relations list instead of changing the old one. For example, [A, B]
            // with B updated becomes a new ContentDetails holding [A, B'].
            contentDetails = contentDetails.copy(
                relations = toMutableList()
                    .apply { this[indexOf(relation)] = updatedRelation }
            )
        }
    }

    override fun onCleared() {
        // Disposing pending subscriptions keeps their callbacks from setting LiveData after the
        // ViewModel is cleared.
        compositeDisposable.clear()
    }
}
