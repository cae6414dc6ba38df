/*
 * Loads tournament icons and event lists through injected use cases and exposes each result as
 * read-only LiveData for the fragment to observe. Both loads follow the same path. The scheduler
 * is applied, loading is shown on subscribe and hidden when the source succeeds or fails, the
 * result goes to the matching mutable LiveData, and errors go to showError. onViewCreated must run
 * before getEvents, because the event request reads the stored configuration.
 */
package com.dalnenia.nunchee.fx.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventModel
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.usecase.sports.TournamentsUseCase
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.events.usecase.GetEventsUseCase

import javax.inject.Inject

class EventsViewModel @Inject constructor(private val tournamentsUseCase: TournamentsUseCase,
                                          private val getEventsUseCase: GetEventsUseCase,
                                          private val scheduler: RxScheduler) : RxViewModel() {

    /**
     * Set only by onViewCreated, so reading it earlier in getEvents throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventsConfiguration: EventModuleConfiguration
    private val _eventsMutableLiveData = MutableLiveData<FXResponse<FXDataObject<EventModel>>>()
    private val _tournamentsMutableLiveData = MutableLiveData<FXResponse<FXDataObject<TournamentsModel>>>()
    val eventsLiveData: LiveData<FXResponse<FXDataObject<EventModel>>> = _eventsMutableLiveData
    val tournamentsLiveData: LiveData<FXResponse<FXDataObject<TournamentsModel>>> = _tournamentsMutableLiveData

    fun onViewCreated(configuration: EventModuleConfiguration) {
        this.eventsConfiguration = configuration
    }


    fun getTournaments() {
        tournamentsUseCase.getIconsForCards().applyScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doOnEvent { _,_-> makeLoadingVisible(false) }
            .subscribe({
                _tournamentsMutableLiveData.value = it
            }, this::showError).apply {
                // The subscription is handed to forDisposing, as is the one made in getEvents.
                forDisposing(this)
            }

    }

    /**
     * A null pagination is passed unchanged to the use case.
     */
    fun getEvents(pagination: FXPagination? = null) {
        getEventsUseCase.getEvents(eventsConfiguration, pagination).applyScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doOnEvent { _,_-> makeLoadingVisible(false) }
            .subscribe({
                // Setting value must happen on the main thread, so the scheduler applied above has
                // to deliver results there.
                _eventsMutableLiveData.value = it
            }, this::showError).apply {
                forDisposing(this)
            }

    }

}
