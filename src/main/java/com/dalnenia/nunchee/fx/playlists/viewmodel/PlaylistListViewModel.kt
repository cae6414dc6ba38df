/*
 * Loads a configured set of playlists, caches each result by playlist id, and feeds the screen
 * through LiveData streams. It also keeps the reminder flag of each event item in sync with the
 * reminder use cases. Each fetch runs one request per configured section and merges them, so
 * playlists reach the view one by one as (position, playlist) pairs, with position taken from the
 * sorted cache. Later calls read or change the same cache: restoring the view replays it whole,
 * and toggling or rechecking reminders rewrites items inside it. The review prompt subscription
 * lives between onAppearView and onDisappearView.
 */
package com.dalnenia.nunchee.fx.playlists.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.login.config.PlaylistListConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.ContentType
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistSectionsConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.section.PlaylistSection
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.usecase.playlist.SinglePagePlaylistUseCase
import com.dalnenia.nunchee.fx.core.utils.logger.LogExceptionDetails
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import com.dalnenia.nunchee.fx.playlists.mapper.PlaylistViewDataModelMapper
import com.dalnenia.nunchee.fx.playlists.usecase.AddReminderUseCase
import com.dalnenia.nunchee.fx.playlists.usecase.CheckIfReminderExistsUseCase
import com.dalnenia.nunchee.fx.playlists.usecase.EverUsedRemindersUseCase
import com.dalnenia.nunchee.fx.playlists.usecase.RemoveReminderUseCase
import com.dalnenia.nunchee.fx.playlists.utils.getPlaylistSectionsWithReplacedFilters
import com.dalnenia.nunchee.fx.playlists.utils.getTeamCategory
import com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration.MyTeamsConfiguration
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PlaylistListViewModel @Inject constructor(
    private val playlistUseCase: SinglePagePlaylistUseCase,
    private val checkIfReminderExistsUseCase: CheckIfReminderExistsUseCase,
    private val addReminderUseCase: AddReminderUseCase,
    private val removeReminderUseCase: RemoveReminderUseCase,
    private val everUsedRemindersUseCase: EverUsedRemindersUseCase,
    private val userReviewManager: UserReviewManager,
    private val fxAnalytics: FxAnalytics,
    private val logger: Logger,
    private val scheduler: RxScheduler
) : RxViewModel() {

    /**
     * Cache of the displayed playlists keyed by playlist _id. It is the only source for positions,
     * the empty-view flag and in-memory restores, and it is emptied only by refreshData.
     */
    private val genericPlaylistsDetails =
        HashMap<String, PlaylistViewDataModel<PlaylistItemViewDataModel>>()
    /**
     * Held apart from forDisposing so that a new fetch can cancel the one still running before it
     * starts.
     */
    private var playlistsDisposable: Disposable? = null

    private val _partialLoadingProgressMutableLiveData: MutableLiveData<SingleShotEvent<Boolean>> =
        MutableLiveData()

    val partialLoadingProgressMutableLiveData: LiveData<SingleShotEvent<Boolean>>
        get() = _partialLoadingProgressMutableLiveData

    /**
     * Pairs the playlist's index in the order-sorted cache with the playlist, so the view can
     * place each result as it arrives.
     */
    private val _singlePlaylistsDetailMutableLiveData: MutableLiveData<Pair<Int, PlaylistViewDataModel<PlaylistItemViewDataModel>>> =
        MutableLiveData()

    val singlePlaylistDetailLiveData: LiveData<Pair<Int, PlaylistViewDataModel<PlaylistItemViewDataModel>>>
        get() = _singlePlaylistsDetailMutableLiveData

    /**
     * Emitted only when the cache is replayed from memory, never during a fetch.
     */
    private val _allPlaylistsDetailsMutableLiveData: MutableLiveData<List<PlaylistViewDataModel<PlaylistItemViewDataModel>>> =
        MutableLiveData()

    val allPlaylistsDetailsLiveData: LiveData<List<PlaylistViewDataModel<PlaylistItemViewDataModel>>>
        get() = _allPlaylistsDetailsMutableLiveData

    private val _notifyReminderWasAddedLiveData =
        MutableLiveData<SingleShotEvent<Boolean>>()
    val notifyReminderWasAddedLiveData: LiveData<SingleShotEvent<Boolean>>
        get() = _notifyReminderWasAddedLiveData

    private val _eventItemUpdaterLiveData =
        MutableLiveData<SingleShotEvent<Pair<String, EventPlaylistItemViewDataModel>>>()
    val eventItemUpdaterLiveData: LiveData<SingleShotEvent<Pair<String, EventPlaylistItemViewDataModel>>>
        get() = _eventItemUpdaterLiveData

    private val _eventsPlaylistUpdaterLiveData =
        MutableLiveData<SingleShotEvent<PlaylistViewDataModel<EventPlaylistItemViewDataModel>>>()
    val eventsPlaylistUpdaterLiveData: LiveData<SingleShotEvent<PlaylistViewDataModel<EventPlaylistItemViewDataModel>>>
        get() = _eventsPlaylistUpdaterLiveData

    private val _reviewPromptLiveData = MutableLiveData<SingleShotEvent<Boolean>>()
    val reviewPromptLiveData: LiveData<SingleShotEvent<Boolean>>
        get() = _reviewPromptLiveData

    private val _showEmptyView = MutableLiveData<SingleShotEvent<Boolean>>()
    val showEmptyView: LiveData<SingleShotEvent<Boolean>>
        get() = _showEmptyView

    private var askForReviewDisposable: Disposable? = null

    /**
     * Maps the screen configuration to sections and then either fetches or restores from the
     * cache.
     */
    fun onViewCreated(configuration: PlaylistListConfiguration) {
        val transformedConfiguration = playlistListConfigurationToSectionsConfiguration(configuration)
        onViewCreated(transformedConfiguration)
    }

    private fun playlistListConfigurationToSectionsConfiguration(configuration: PlaylistListConfiguration): PlaylistSectionsConfiguration {
        return PlaylistSectionsConfiguration(
            sortFields = configuration.sortFields,
            sortDesc = configuration.sortDesc,
            useAnimations = configuration.useAnimations,
            playlists = configuration.getPlaylist,
            handleReviewPrompt = configuration.handleReviewPrompt
        )
    }

    /**
     * Keeps only the PlaylistSection entries, rewrites their filters with the team values, and
     * turns off sorting and the review prompt for the team view.
     */
    private fun myTeamsConfigurationToSectionsConfiguration(configuration: MyTeamsConfiguration, ottFilterValue: String?, eventFilterValue: String?): PlaylistSectionsConfiguration {
        val replacedSections = getPlaylistSectionsWithReplacedFilters(configuration.availableSections.filterIsInstance<PlaylistSection>(), ottFilterValue, eventFilterValue)

        return PlaylistSectionsConfiguration(
            sortFields = null,
            sortDesc = false,
            useAnimations = configuration.useAnimations,
            playlists = replacedSections,
            handleReviewPrompt = false
        )
    }

    private fun onViewCreated(configuration: PlaylistSectionsConfiguration) {
        // A non-empty cache means data is already loaded, for example when the view is recreated
        // while this ViewModel survives, so it is replayed without a network call.
        if (genericPlaylistsDetails.isEmpty())
            fetchPlaylists(configuration)
        else
            loadPlaylistsFromMemory()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getAddReminderSingle(playlistId: String?, item: EventPlaylistItemViewDataModel): Single<Boolean> {
        return addReminderUseCase.addReminder(
            item = item
        )
            .doOnSuccess {
                // A null playlistId or an id not in the cache skips the cache update, though
                // analytics are still sent.
                genericPlaylistsDetails[playlistId]?.items?.let {
                    // The cast assumes the cached items list is a mutable ArrayList of event
                    // items; the element is replaced in place so the cache itself changes.
                    updateEventItem(it as ArrayList<EventPlaylistItemViewDataModel>, item, true)
                }
                fxAnalytics.trackAppEvent(
                    FxAnalytics.LabelEvent.EVENT_REMIND_SUCCESS.label,
                    params = createEventParams(item.id)
                )
            }
            .doOnError {
                logger.log("Reminder", "Wasn't able to add event to calendar")
                fxAnalytics.trackAppEvent(
                    FxAnalytics.LabelEvent.EVENT_REMIND_FAILED.label,
                    params = createEventParams(item.id)
                )
            }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getRemoveReminderSingle(playlistId: String?, item: EventPlaylistItemViewDataModel): Single<Boolean> {
        return removeReminderUseCase.removeReminder(item)
            .doOnSuccess {
                genericPlaylistsDetails[playlistId]?.items?.let {
                    updateEventItem(it as ArrayList<EventPlaylistItemViewDataModel>, item, false)
                }
                fxAnalytics.trackAppEvent(
                    FxAnalytics.LabelEvent.EVENT_FORGET_SUCCESS.label,
                    params = createEventParams(item.id)
                )
            }
            .doOnError {
                fxAnalytics.trackAppEvent(
                    FxAnalytics.LabelEvent.EVENT_FORGET_FAILED.label,
                    params = createEventParams(item.id)
                )
            }
    }

    /**
     * Swaps the element with the same id for a copy carrying the new flag; an id that is not found
     * leaves the list unchanged.
     */
    fun updateEventItem(playlistItems: ArrayList<EventPlaylistItemViewDataModel>, itemToUpdate: EventPlaylistItemViewDataModel, hasReminder: Boolean) {
        val foundIndex = playlistItems.indexOfFirst { it.id == itemToUpdate.id }
        if (foundIndex == -1)
            return

        playlistItems[foundIndex] = playlistItems[foundIndex].copy(hasReminder = hasReminder)
    }

    fun onReminderClicked(playlistId: String?, item: EventPlaylistItemViewDataModel) {
        // Looks up the current reminder state first, then removes when one exists or adds when it
        // does not, and pairs the action's result with the inverted prior state.
        val disposable = checkIfReminderExistsUseCase
            .ifExists(item.id)
            .flatMap {
                val currentAction = when {
                    it -> getRemoveReminderSingle(playlistId, item)
                    else -> getAddReminderSingle(playlistId, item)
                }
                // For example, ifExists true runs the remove, and a success yields (true, false),
                // so the item is shown without a reminder.
                currentAction.map { actionResult -> actionResult to !it }
            }
            .applyScheduler(scheduler)
            .subscribe({ (actionResult, hasReminder) ->
                if(actionResult) {
                    // The one-time hint is sent only while the reminders-used check returns false.
                    val onlyOnceCheck = !everUsedRemindersUseCase.check()
                    if (onlyOnceCheck) _notifyReminderWasAddedLiveData.value = SingleShotEvent(onlyOnceCheck)

                    // The new state is the opposite of what the use case reported before acting.
                    // Without a playlistId, no update event is sent.
                    val updatedItem = item.copy(hasReminder = hasReminder)
                    playlistId
                        ?.run {
                            _eventItemUpdaterLiveData.value = SingleShotEvent(this to updatedItem)
                        }
                }
            }, {
                // Errors from the lookup or the action end here and are only logged, so the view
                // gets no update event.
                logger.logException(it, LogExceptionDetails("PlaylistListViewModel", "onReminderClicked"))
            })

        forDisposing(disposable)
    }

    /**
     * A full reload: unlike onViewCreated it always drops the cache first.
     */
    fun refreshData(configuration: PlaylistListConfiguration) {
        val transformedConfiguration = playlistListConfigurationToSectionsConfiguration(configuration)
        refreshData(transformedConfiguration)
    }

    fun refreshDataWithTeamAsFilter(configuration: MyTeamsConfiguration, selectedTeam: TeamExtendedModel) {
        // The team category becomes the content filter and the team id becomes the event filter
        // for every section.
        val ottFilterValue = getTeamCategory(selectedTeam)
        val eventFilterValue = selectedTeam.id
        val transformedConfiguration = myTeamsConfigurationToSectionsConfiguration(configuration, ottFilterValue, eventFilterValue)

        refreshData(transformedConfiguration)
    }

    private fun refreshData(configuration: PlaylistSectionsConfiguration) {
        // Clearing first means updatePlaylistDetail treats every incoming playlist as new, so
        // configuration fields are taken again from the new sections.
        genericPlaylistsDetails.clear()
        fetchPlaylists(configuration)
    }

    @Suppress("UNCHECKED_CAST")
    private fun mapEventPlaylistsForReminderUpdates(
        eventPlaylists: List<PlaylistViewDataModel<PlaylistItemViewDataModel>>
    ): List<Single<PlaylistViewDataModel<PlaylistItemViewDataModel>>> {
        // Event playlists wait until every item's reminder state has been checked and written into
        // the list; other playlists pass through unchanged.
        return eventPlaylists.map { playlistDetail ->
            val isEventPlaylist = ContentType.create(playlistDetail.contentType) == ContentType.EVENT
            if (isEventPlaylist) {
                val requests = playlistDetail.items
                    ?.map { item ->
                        checkIfReminderExistsUseCase.ifExists(item.id)
                            .doOnSuccess {
                                updateEventItem(
                                    playlistDetail.items as ArrayList<EventPlaylistItemViewDataModel>,
                                    item as EventPlaylistItemViewDataModel,
                                    it
                                )
                            }
                            .ignoreElement()
                    }
                // The item checks run together and the playlist is emitted only after all of them
                // complete; any failed check fails that playlist's Single.
                return@map Completable.merge(requests)
                    .andThen(Single.just(playlistDetail))
            }
            Single.just(playlistDetail)
        }
    }

    fun refreshEventPlaylistOnResume() {
        // Only cached playlists whose contentType maps to EVENT are rechecked, for example after
        // reminders were changed outside the app.
        val eventPlaylists = genericPlaylistsDetails
            .filter { ContentType.create(it.value.contentType) == ContentType.EVENT }
            .values
            .toMutableList()

        // Each rechecked playlist is emitted on its own as soon as its checks finish, so the view
        // updates playlists independently.
        val disposable = Single.merge(mapEventPlaylistsForReminderUpdates(eventPlaylists))
            .applyScheduler(scheduler)
            .subscribe({
                // Any throwable raised while posting is logged by its message and does not end the
                // subscription.
                try {
                    @Suppress("UNCHECKED_CAST")
                    _eventsPlaylistUpdaterLiveData.value =
                        SingleShotEvent(it as PlaylistViewDataModel<EventPlaylistItemViewDataModel>)
                } catch (e: Throwable) {
                    e.message?.let { message ->
                        Log.e(this.javaClass.name, message)
                    }
                }
            }, {
                showError(it)
            })
        forDisposing(disposable)
    }

    fun onReviewPromptRequested() {
        // Lets the review manager record that the app has asked for a rating.
        userReviewManager.notifyAppDidAskForRating()
    }

    private fun checkIfShouldHandleReviewPrompt(configuration: PlaylistListConfiguration) {
        // A null flag is treated as false, so no subscription is made.
        if (configuration.handleReviewPrompt == true) {
            logger.log("UserReview","Playlists list will handle review prompt.")
            // The subscription is kept in its own field so onDisappearView can stop prompts while
            // the view is hidden.
            askForReviewDisposable = userReviewManager.askForReviewStream.applyScheduler(scheduler)
                .subscribe(
                    {
                        logger.log("UserReview","Notifying view to prompt for review.")
                        _reviewPromptLiveData.value = SingleShotEvent(true)
                    },
                    {
                        logger.logException(it, LogExceptionDetails("PlaylistDetailViewModel","checkIfShouldHandleReviewPrompt"))
                    }
                )
        }
    }

    fun onAppearView(configuration: PlaylistListConfiguration) {
        checkIfShouldHandleReviewPrompt(configuration)
    }

    fun onDisappearView() {
        askForReviewDisposable?.dispose()
    }

    @Suppress("UNCHECKED_CAST")
    private fun mapPlaylistsRequests(configuration: PlaylistSectionsConfiguration): List<Single<PlaylistViewDataModel<PlaylistItemViewDataModel>>> {
        // Builds one request per configured section; a null section list gives no requests, and
        // the merged stream then completes without emitting.
        return configuration.playlists?.map { playlist ->
            playlistUseCase.getPlaylistItems(
                playlist.id,
                configuration,
                playlist.filterBy,
                playlist.itemsPerPage
            ).map { playlistResult ->
                PlaylistViewDataModelMapper.map(playlistResult, playlist.order, playlist.filterBy, playlist.wsc)
            }.flatMap { playlistDetail ->
                val isEventPlaylist = ContentType.create(playlistDetail.contentType) == ContentType.EVENT
                // Same reminder enrichment as the resume path, done before the playlist is emitted
                // so first display already shows correct reminder flags.
                if (isEventPlaylist) {
                    val requests = playlistDetail.items
                        ?.map { item ->
                            checkIfReminderExistsUseCase.ifExists(item.id)
                                .doOnSuccess {
                                    updateEventItem(
                                        playlistDetail.items as ArrayList<EventPlaylistItemViewDataModel>,
                                        item as EventPlaylistItemViewDataModel,
                                        it
                                    )
                                }
                                .ignoreElement()
                        }
                    return@flatMap Completable.merge(requests)
                        .andThen(Single.just(playlistDetail))
                }
                Single.just(playlistDetail)
            }
        } ?: emptyList<Single<PlaylistViewDataModel<PlaylistItemViewDataModel>>>()
    }

    private fun fetchPlaylists(configuration: PlaylistSectionsConfiguration) {
        // Disposing the earlier fetch keeps its late results from writing into a cache that
        // refreshData has just cleared.
        playlistsDisposable?.dispose()
        // Merging emits playlists in completion order, not configured order; positions are fixed
        // later by sorting on order.
        playlistsDisposable = Single.merge(mapPlaylistsRequests(configuration))
            .applyScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doOnTerminate {
                makeLoadingVisible(false)
                _partialLoadingProgressMutableLiveData.value = SingleShotEvent(false)
            }
            .doOnNext { _partialLoadingProgressMutableLiveData.value = SingleShotEvent(true) }
            .subscribe({
                // Loading is hidden after the first playlist, so the rest load behind the partial
                // indicator.
                updatePlaylistDetail(it, configuration)
                makeLoadingVisible(false)
            }, {
                // One failed section request ends the whole merged stream; playlists already
                // cached stay shown, and the empty view is decided from them.
                showError(it)
                updateShowEmptyViewValue()
            }, {
                updateShowEmptyViewValue()
            })
    }

    private fun updateShowEmptyViewValue() {
        // Shown only when no cached playlist has at least one item, so an empty cache or playlists
        // that are all empty or null both give true.
        _showEmptyView.value = SingleShotEvent(!(genericPlaylistsDetails.values.any { it.items.isNullOrEmpty().not() }))
    }

    /**
     * Merges one fetched playlist into the cache and emits its position among all cached playlists
     * sorted by order.
     */
    private fun updatePlaylistDetail(currentPlaylist: PlaylistViewDataModel<PlaylistItemViewDataModel>, configuration: PlaylistSectionsConfiguration) {
        val mappedCurrentPlaylist = genericPlaylistsDetails[currentPlaylist._id]
        if (mappedCurrentPlaylist == null) {
            // On first arrival, display settings come from the matching configured section; a
            // playlist with no matching section is stored as fetched.
            val configurationPlaylistItem = configuration.playlists?.firstOrNull { it.id == currentPlaylist._id }
            if (configurationPlaylistItem != null) {
                genericPlaylistsDetails[currentPlaylist._id] = currentPlaylist.copy(
                    order = configurationPlaylistItem.order,
                    cellType = configurationPlaylistItem.cellType,
                    hiddenTitleView = configurationPlaylistItem.hiddenTitleView,
                    imageType = configurationPlaylistItem.imageType,
                    showItemTitle = configurationPlaylistItem.showItemTitle,
                    detailSpan = configurationPlaylistItem.detailSpan,
                    filterBy = configurationPlaylistItem.filterBy,
                    itemsPerPage = configurationPlaylistItem.itemsPerPage,
                    itemBackgroundColor = configurationPlaylistItem.itemBackgroundColor,
                    finishedTextColor = configurationPlaylistItem.finishedTextColor,
                    itemTitleTextColor = configurationPlaylistItem.itemTitleTextColor,
                    listSpan = configurationPlaylistItem.listSpan,
                    forceShowDate = configurationPlaylistItem.forceShowDate
                )
            } else genericPlaylistsDetails[currentPlaylist._id] = currentPlaylist
        } else {
            // A playlist already cached keeps its stored settings and takes only the new title and
            // items.
            genericPlaylistsDetails[currentPlaylist._id] = mappedCurrentPlaylist.copy(
                title = currentPlaylist.title,
                items = currentPlaylist.items
            )
        }

        val sortedPlaylists = sortPlaylistsByOrder(genericPlaylistsDetails.values.toList())
        // For example, with A (order 2) and B (order 0) cached and C (order 1) arriving, the sort
        // gives B, C, A and C is sent at position 1.
        val position = sortedPlaylists.indexOfFirst { it._id == currentPlaylist._id }

        if (position >= 0) {
            _singlePlaylistsDetailMutableLiveData.value = position to sortedPlaylists[position]
        }
    }

    private fun sortPlaylistsByOrder(playlists: List<PlaylistViewDataModel<PlaylistItemViewDataModel>>) =
        playlists.sortedBy { playlistItem -> playlists.first { it._id == playlistItem._id }.order }

    private fun loadPlaylistsFromMemory() {
        // Replays the whole sorted cache in one emission instead of one pair per playlist.
        _allPlaylistsDetailsMutableLiveData.value = sortPlaylistsByOrder(genericPlaylistsDetails.values.toList())
        updateShowEmptyViewValue()
    }

    private fun createEventParams(eventId: String): HashMap<String, String> {
        // Analytics carry only the event id, under the key event_id.
        return hashMapOf(
            "event_id" to eventId
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Ends a fetch still running when the ViewModel is cleared, since that subscription is not
        // passed to forDisposing.
        playlistsDisposable?.dispose()
    }
}
