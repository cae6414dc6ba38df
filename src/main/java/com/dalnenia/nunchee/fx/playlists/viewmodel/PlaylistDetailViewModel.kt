/*
 * Drives a playlist detail screen by loading playlist pages through the paginated use case,
 * mapping them to view models and publishing them through LiveData. onViewCreated must run first,
 * because it stores the playlist info that every fetch reads. Fetched pages are merged into
 * playlistDetail, which holds all pages loaded so far. For event playlists, each item's reminder
 * status is looked up before the page is published, and again on resume. Reminder taps run an
 * existence check and then add or remove the reminder, updating the stored list, analytics and the
 * single-item LiveData.
 */
package com.dalnenia.nunchee.fx.playlists.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics.LabelEvent.EVENT_FORGET_FAILED
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics.LabelEvent.EVENT_FORGET_SUCCESS
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics.LabelEvent.EVENT_REMIND_FAILED
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics.LabelEvent.EVENT_REMIND_SUCCESS
import com.dalnenia.nunchee.fx.core.datamodels.playlists.ContentType
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.utils.logger.LogExceptionDetails
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import com.dalnenia.nunchee.fx.playlists.mapper.PlaylistViewDataModelMapper
import com.dalnenia.nunchee.fx.playlists.model.BasePlaylistConfiguration
import com.dalnenia.nunchee.fx.playlists.usecase.AddReminderUseCase
import com.dalnenia.nunchee.fx.playlists.usecase.CheckIfReminderExistsUseCase
import com.dalnenia.nunchee.fx.playlists.usecase.EverUsedRemindersUseCase
import com.dalnenia.nunchee.fx.playlists.usecase.PaginatedPlaylistUseCase
import com.dalnenia.nunchee.fx.playlists.usecase.RemoveReminderUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 *
 * Holds the logic for the playlist detail screen
 */
class PlaylistDetailViewModel @Inject constructor(private val playlistUseCase: PaginatedPlaylistUseCase,
                                                  private val checkIfReminderExistsUseCase: CheckIfReminderExistsUseCase,
                                                  private val addReminderUseCase: AddReminderUseCase,
                                                  private val removeReminderUseCase: RemoveReminderUseCase,
                                                  private val everUsedRemindersUseCase: EverUsedRemindersUseCase,
                                                  private val fxAnalytics: FxAnalytics,
                                                  private val logger: Logger,
                                                  private val scheduler: RxScheduler) : RxViewModel() {

  /**
   * Receives each newly fetched page on its own, not the merged list, except on restore, when the
   * whole accumulated detail is posted.
   */
  private val _addPlaylistPageMutableLiveData = MutableLiveData<PlaylistViewDataModel<PlaylistItemViewDataModel>>()
  val addPlaylistPageLiveData: LiveData<PlaylistViewDataModel<PlaylistItemViewDataModel>> = _addPlaylistPageMutableLiveData

  private val _notifyReminderWasAddedLiveData: MutableLiveData<SingleShotEvent<Boolean>> = MutableLiveData()
  val notifyReminderWasAddedLiveData: LiveData<SingleShotEvent<Boolean>> = _notifyReminderWasAddedLiveData

  /**
   * Carries one event item whose reminder flag changed after a tap, so the screen can refresh that
   * row.
   */
  private val _eventItemUpdaterLiveData = MutableLiveData<SingleShotEvent<EventPlaylistItemViewDataModel>>()
  val eventItemUpdaterLiveData: LiveData<SingleShotEvent<EventPlaylistItemViewDataModel>> = _eventItemUpdaterLiveData

  /**
   * Carries the whole stored event playlist after its reminder flags are checked again on resume.
   */
  private val _eventsPlaylistUpdaterLiveData = MutableLiveData<SingleShotEvent<PlaylistViewDataModel<EventPlaylistItemViewDataModel>>>()
  val eventsPlaylistUpdaterLiveData: LiveData<SingleShotEvent<PlaylistViewDataModel<EventPlaylistItemViewDataModel>>> = _eventsPlaylistUpdaterLiveData

  /**
   * Source of the id, filter, page size, order and wscModel used by every fetch; while it is null,
   * fetchPlaylist does nothing.
   */
  private var genericPlaylistInfo: PlaylistViewDataModel<PlaylistItemViewDataModel>? = null
  /**
   * Holds every page loaded so far; null means the next fetch starts from no pagination and
   * replaces rather than appends.
   */
  private var playlistDetail: PlaylistViewDataModel<PlaylistItemViewDataModel>? = null

  /**
   *
   * Stores the playlist info and fetches its detail, or restores the already loaded one
   */
  fun onViewCreated(detail: PlaylistViewDataModel<PlaylistItemViewDataModel>,
                    configuration: BasePlaylistConfiguration) {
    genericPlaylistInfo = detail
    // A non-null detail means this view model already loaded data, so the stored pages are
    // re-posted instead of being fetched again.
    playlistDetail?.let {
      logger.log("PlaylistDetailViewModel", "Restore playlist ${detail._id}")
      _addPlaylistPageMutableLiveData.value = it
    } ?: let {
      logger.log("PlaylistDetailViewModel", "Fetch playlist ${detail._id} for the first time")
      fetchPlaylist(configuration, true)
    }
  }

  /**
   *
   * Set reminder to the event
   */
  private fun getAddReminderSingle(item: EventPlaylistItemViewDataModel): Single<Boolean> {
    return addReminderUseCase.addReminder(item)
            .doOnSuccess {
              // Keeps the stored list in step, so later reads such as the resume refresh start
              // from the new flag.
              playlistDetail?.items?.let {
                updateEventItem(it as ArrayList<EventPlaylistItemViewDataModel>, item, true)
              }
              fxAnalytics.trackAppEvent(EVENT_REMIND_SUCCESS.label, createEventParams(item.id))
            }
            .doOnError {
              logger.log("Reminder", "Wasn't able to add event to calendar")
              fxAnalytics.trackAppEvent(EVENT_REMIND_FAILED.label, createEventParams(item.id))
            }
  }

  /**
   *
   * Remove reminder from the event
   */
  private fun getRemoveReminderSingle(item: EventPlaylistItemViewDataModel): Single<Boolean> {
    return removeReminderUseCase.removeReminder(item)
            .doOnSuccess {
              playlistDetail?.items?.let {
                updateEventItem(it as ArrayList<EventPlaylistItemViewDataModel>, item, false)
              }
              fxAnalytics.trackAppEvent(EVENT_FORGET_SUCCESS.label, createEventParams(item.id))
            }
            .doOnError {
              fxAnalytics.trackAppEvent(EVENT_FORGET_FAILED.label, createEventParams(item.id))
            }
  }

  /**
   *
   * Replaces the item with the same id by a copy carrying the given reminder status
   */
  internal fun updateEventItem(playlistItems: ArrayList<EventPlaylistItemViewDataModel>,
                               itemToUpdate: EventPlaylistItemViewDataModel,
                               hasReminder: Boolean) {
    // Matches by id; when no item matches, the list is left unchanged, e.g. ids [a, b, c] updating
    // b replaces index 1 with a copy.
    val indexOfExistentItem = playlistItems.indexOfFirst { it.id == itemToUpdate.id }
    if (indexOfExistentItem != -1)
      playlistItems[indexOfExistentItem] = playlistItems[indexOfExistentItem].copy(hasReminder = hasReminder)
  }

  /**
   *
   * Add or Remove reminder to event, depending on current reminder status
   */
  fun onReminderClicked(item: EventPlaylistItemViewDataModel) {
    // Pairs the use case result with the new status: if the check reports true, the reminder is
    // removed and the pair is (result, false); otherwise it is added and the pair is (result,
    // true).
    val reminderSingle = checkIfReminderExistsUseCase.ifExists(item.id)
            .flatMap { exists ->
              (if (exists) getRemoveReminderSingle(item) else getAddReminderSingle(item)).map { it to !exists }
            }

    val disposable = reminderSingle.applyScheduler(scheduler).subscribe({ (success, hasReminder) ->
      if (success.not()) return@subscribe
      // The tip event is posted only while the reminders-ever-used check returns false, so it
      // stops once that check reports use.
      val shouldTipBeShown = everUsedRemindersUseCase.check().not()
      if (shouldTipBeShown) _notifyReminderWasAddedLiveData.value = SingleShotEvent(shouldTipBeShown)

      // The new status is the opposite of what the existence check reported before acting.
      val eventItem = item.copy(hasReminder = hasReminder)
      _eventItemUpdaterLiveData.value = SingleShotEvent(eventItem)
    }, { error ->
      logger.logException(error, LogExceptionDetails("PlaylistDetailViewModel", "onReminderClicked"))
    })
    forDisposing(disposable)
  }

  /**
   *
   * Forces to get the latest data from use case supplier
   */
  fun refreshData(configuration: BasePlaylistConfiguration) {
    logger.log("PlaylistDetail", "Refresh playlist ${genericPlaylistInfo?._id}")
    // Clearing the stored detail makes fetchPlaylist request from null pagination and makes
    // updatePlaylistDetail replace the list rather than append to it.
    playlistDetail = null
    fetchPlaylist(configuration, true)
  }

  /**
   *
   * Get the status of reminder for every item in an event playlist
   */
  private fun mapEventPlaylistsForReminderUpdates(): Single<PlaylistViewDataModel<PlaylistItemViewDataModel>> {
    return playlistDetail?.let {
      // Non-event playlists skip the reminder lookups and are emitted unchanged.
      if (ContentType.create(playlistDetail?.contentType) == ContentType.EVENT) {
        val updateReminderSingleList = playlistDetail?.items?.map { eventItem ->
          checkIfReminderExistsUseCase.ifExists(eventItem.id)
                  .doOnSuccess { exists ->
                    updateEventItem(it.items as ArrayList<EventPlaylistItemViewDataModel>, eventItem as EventPlaylistItemViewDataModel, exists)
                  }
                  .ignoreElement()
        }

        // The merged completable subscribes to every per-item check; the playlist is emitted only
        // after all of them complete, and any single failure fails the whole chain.
        Completable.merge(updateReminderSingleList)
            .andThen(Single.just(it))
      } else {
        Single.just(it)
      }
    } ?: Single.just(null)
  }

  /**
   * Runs only for event playlists, to pick up reminders that may have changed while the screen was
   * not visible.
   */
  fun refreshEventPlaylistOnResume() {
    if (ContentType.create(playlistDetail?.contentType) == ContentType.EVENT) {
      val disposable = mapEventPlaylistsForReminderUpdates().applyScheduler(scheduler)
          .subscribe({ playlist ->
            _eventsPlaylistUpdaterLiveData.value = SingleShotEvent(playlist as PlaylistViewDataModel<EventPlaylistItemViewDataModel>)
          }, {
            // Errors while refreshing reminder status are ignored
          })
      forDisposing(disposable)
    }

  }

  /**
   *
   * Request the next page
   */
  fun loadNextPage(configuration: BasePlaylistConfiguration) {
    // Page requests after the first one hide no content, so the full-screen loading indicator
    // stays off here.
    fetchPlaylist(configuration,false)
  }

  /**
   *
   * Request playlist detail
   */
  private fun fetchPlaylist(configuration: BasePlaylistConfiguration,
                            showLoadingIndicator: Boolean) {
    genericPlaylistInfo?.let {
      // Passes the stored pagination, which is null on the first load or after a refresh, so the
      // use case decides which page comes next.
      val playlistItems: Single<PlaylistDataModel<PlaylistItemModel>> =
          playlistUseCase.getPlaylistItems(it._id, configuration, playlistDetail?.pagination,
                                           it.filterBy, it.itemsPerPage)
      val transformedDisposable = playlistItems
          .map { playlistData ->
            PlaylistViewDataModelMapper.map(playlistData, it.order, it.filterBy, it.wscModel)
          }.flatMap { playlist ->
            if (ContentType.create(playlist.contentType) == ContentType.EVENT) {
              // Each lookup overwrites the matching item in this page's own list before the page
              // reaches updatePlaylistDetail.
              val updateReminderSingleList = playlist.items?.map { eventItem ->
                checkIfReminderExistsUseCase.ifExists(eventItem.id)
                    .doOnSuccess { exists ->
                      updateEventItem(playlist.items as ArrayList<EventPlaylistItemViewDataModel>, eventItem as EventPlaylistItemViewDataModel, exists)
                    }
                    .ignoreElement()
              }

              // If any reminder lookup fails, the page is not published and the error path calls
              // showError instead.
              Completable.merge(updateReminderSingleList)
                  .andThen(Single.just(playlist))
            } else {
              Single.just(playlist)
            }

          }
        .applyScheduler(scheduler)
        .doOnSubscribe {
          // The indicator is shown on subscribe and hidden after success or error, but only for
          // first loads and refreshes.
          if (showLoadingIndicator) {
            makeLoadingVisible(true)
          }
        }.doAfterTerminate {
          if (showLoadingIndicator) {
            makeLoadingVisible(false)
          }
        }
      val disposable = transformedDisposable.subscribe({ playlist ->
        updatePlaylistDetail(playlist)
      }, { error ->
        showError(error)

      })
      forDisposing(disposable)
    }
  }

  /**
   *
   * Update the existing playlist detail by taking the latest page fetched
   */
  private fun updatePlaylistDetail(currentPage: PlaylistViewDataModel<PlaylistItemViewDataModel>) {
    // When a detail already exists, the new page's items are appended, e.g. 20 stored plus 20
    // fetched gives 40, and its pagination becomes the cursor for the next request; this happens
    // only if the stored item list is non-null.
    playlistDetail?.let {
      val items = it.items
      if (items != null) {
        items.addAll(currentPage.items ?: ArrayList())
        playlistDetail = it.copy(items = items, pagination = currentPage.pagination)
        // Only the new page is posted, so observers append it rather than redraw everything.
        _addPlaylistPageMutableLiveData.value = currentPage
      }
    } ?: let {
      // The first page becomes the stored detail itself, so later appends and reminder updates
      // change the same list object that was posted.
      playlistDetail = currentPage
      _addPlaylistPageMutableLiveData.value = currentPage
    }
  }

  /**
   * Builds the analytics parameters with the event id under the key "event_id", the same for
   * success and failure events.
   */
  private fun createEventParams(eventId: String): HashMap<String, String> {
    val params = HashMap<String, String>()
    params["event_id"] = eventId
    return params
  }
}
