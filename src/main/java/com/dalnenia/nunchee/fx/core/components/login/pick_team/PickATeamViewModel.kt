/*
 * Drives a pick-a-team screen. On view creation it loads highlight teams, then publishes top picks
 * and live items through LiveData, or raises an empty-state event when there are no top picks.
 * User choices go through the profile use cases: one writes a flag that keeps the screen from
 * showing again, the other looks up a team by id and stores it as the favorite under the
 * configured preference key. Each Rx chain runs on the injected scheduler and is registered with
 * forDisposing. Finishing either sends a local broadcast named by the finish trigger or notifies
 * that the scene closed.
 */
package com.dalnenia.nunchee.fx.core.components.login.pick_team

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.components.login.config.PickATeamConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.usecase.sports.GetHighlightTeamsUseCase
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTeamsByIdsUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserProfileUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.setFavoriteTeam
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class PickATeamViewModel @Inject constructor(
        private val getHighlightTeamsUseCase: GetHighlightTeamsUseCase,
        private val getUserProfileUseCase: GetUserProfileUseCase,
        private val updateUserProfileUseCase: UpdateUserProfileUseCase,
        private val getTeamsByIdsUseCase: GetTeamsByIdsUseCase,
        private val scheduler: RxScheduler
) : RxViewModel() {

    /**
     * Passed to onFinishedActionView to say how the screen ended; only LIVE can add a payload to
     * the broadcast.
     */
    enum class PickTeamAction {TOP_PICK, LIVE, SKIP, DO_NOT_SHOW_AGAIN}

    private val _topPicksMutableLiveData = MutableLiveData<List<TeamModel>>()
    private val _livesMutableLiveData = MutableLiveData<List<EventPlaylistItemViewDataModel>>()
    /**
     * Set only to true, and only when the highlight response has no data or an empty top-picks
     * list.
     */
    private val _emptyStateVisibleMutableLiveData = MutableLiveData<SingleShotEvent<Boolean>>()

    /**
     * Observers get read-only views, so values can only be pushed from inside this class.
     */
    val topPicksLiveData = _topPicksMutableLiveData as LiveData<List<TeamModel>>
    val livesLiveData = _livesMutableLiveData as LiveData<List<EventPlaylistItemViewDataModel>>
    val emptyStateVisibleMutableLiveData = _emptyStateVisibleMutableLiveData as LiveData<SingleShotEvent<Boolean>>

    fun onViewCreated() {
        fetchHighlightTeams()
    }

    /**
     * The profile key is built from favTeamKey, so "soccer" gives "soccer_doNotShowPickTeam". On
     * failure the error is shown and the screen still finishes, but with SKIP instead of
     * DO_NOT_SHOW_AGAIN.
     */
    fun saveUserDoesNotWantToSelectTopPicks(favTeamKey: String, finishTrigger: String?) {
        getUserProfileUseCase
                .getUserProfile(true)
                .flatMapCompletable { userProfile ->
                    // Remember in the profile that the pick-team screen should not be shown again
                    userProfile.data[favTeamKey + "_doNotShowPickTeam"] = true
                    // The returned Completable decides which subscribe callback runs, so success
                    // is reported only after the update completes.
                    updateUserProfileUseCase.updateProfile(userProfile)
                }
                .applyScheduler(scheduler)
                .subscribe(
                        Action { onFinishedActionView(PickTeamAction.DO_NOT_SHOW_AGAIN, finishTrigger) },
                        Consumer {
                            showError(it)
                            onFinishedActionView(PickTeamAction.SKIP, finishTrigger)
                        }
                ).forDisposing()
    }

    private fun fetchHighlightTeams() {
        getHighlightTeamsUseCase
                .getHighlightTeams()
                .applyScheduler(scheduler)
                .doOnSubscribe {
                    // Loading is hidden in doAfterTerminate, so it goes away after both success
                    // and error.
                    makeLoadingVisible(true)
                }
                .doAfterTerminate {
                    makeLoadingVisible(false)
                }
                .subscribe(
                        Consumer {
                            // Empty top picks show the empty state even when lives exist. Lives
                            // are published only alongside non-empty top picks, and an empty lives
                            // list leaves the previous value in place.
                            if (it.data != null && !it.data!!.topPicks.isEmpty()) {
                                _topPicksMutableLiveData.value = it.data!!.topPicks
                                if (!it.data!!.lives.isEmpty()) {
                                    _livesMutableLiveData.value = it.data!!.lives
                                }
                            } else {
                                _emptyStateVisibleMutableLiveData.value = SingleShotEvent(true)
                            }
                        },
                        Consumer {
                            showError(it)
                        }
                ).forDisposing()
    }

    /**
     * Three chained steps: fetch the profile, look up the single team id, then save that team as
     * the favorite. Success has no visible effect, and any failure along the chain reaches
     * showError.
     */
    fun onTeamSelectedAsFavorite(newFavoriteTeamId: String, configuration: PickATeamConfiguration) {
        getUserProfileUseCase.getUserProfile(true).flatMapCompletable { userProfile: UserProfile ->
            getTeamsByIdsUseCase
                    .getTeamsByTeamId(listOf(newFavoriteTeamId))
                    .flatMapCompletable {
                        // Only one id was requested, so the first returned item is taken as the
                        // chosen team.
                        updateUserProfileUseCase.setFavoriteTeam(userProfile, configuration.preferenceKey, it.data!!.itemsList[0])
                    }
        }
                .applyScheduler(scheduler)
                .subscribe(
                        Action { }, Consumer {
                    showError(it)
                }
                ).forDisposing()
    }


    /**
     * A non-null finishTrigger is used as the broadcast Intent's action. sendBroadcast returns a
     * non-null Boolean, so the let block never yields null and the fallback runs only when
     * finishTrigger is null.
     */
    fun onFinishedActionView(from: PickTeamAction, finishTrigger: String?, live: EventPlaylistItemViewDataModel? = null) {
        finishTrigger?.let {
            with(Intent(finishTrigger)) {
                if (from == PickTeamAction.LIVE && live != null) {
                    // The live item travels as a JSON string under "extras", and only for LIVE
                    // with a non-null item.
                    putExtra("extras", Gson().toJson(live))
                }
                LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(this)
            }
        }
                ?: apply { TransitionsIntents.notifySceneClosed() }
    }


}
