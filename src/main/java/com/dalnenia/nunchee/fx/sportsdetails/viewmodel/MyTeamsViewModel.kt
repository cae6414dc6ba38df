/*
 * Drives a "my teams" screen. It reads the user's followed and favorite teams from the profile,
 * fills them in with team details, saves a newly chosen favorite, and loads tournament stats and
 * standings tables for a selected team. Each request is an Rx chain from a use case that switches
 * threads through applyScheduler and then writes its result to a private MutableLiveData, which is
 * exposed as read-only LiveData. followingTeamsList is the shared cache: fetchFollowingTeams fills
 * it, onViewCreated reuses it when it is non-empty, refreshData clears it, and a successful
 * favorite save reorders it.
 */
package com.dalnenia.nunchee.fx.sportsdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.mystadium.StatsViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.section.GenericSection
import com.dalnenia.nunchee.fx.core.datamodels.section.StatsSection
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTeamsByIdsUseCase
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentTablesUseCase
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentsByIdsUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserProfileUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.updateProfileWithNewFavoriteTeam
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration.MyTeamsConfiguration
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MyTeamsViewModel @Inject constructor(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    internal val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val getTeamsByIdsUseCase: GetTeamsByIdsUseCase,
    private val getTournamentsByIdsUseCase: GetTournamentsByIdsUseCase,
    private val getTournamentTableUseCase: GetTournamentTablesUseCase,
    private val fxAnalytics: FxAnalytics,
    private val logger: Logger,
    private val scheduler: RxScheduler,
    private val gson: Gson
) : RxViewModel() {

    /**
     * Cache of followed teams, with the favorite first when the profile has one; null before the
     * first fetch and right after refreshData.
     */
    private var followingTeamsList: List<TeamExtendedModel>? = null
    /**
     * Kept apart from the disposables handed to forDisposing so fetchTournaments can cancel an
     * earlier tournament request, and onCleared disposes it itself.
     */
    private var selectedTeamDetailDisposable: Disposable? = null

    /**
     * The Boolean is the refreshView flag given to fetchFollowingTeams: true only when called from
     * refreshData, false otherwise.
     */
    private val _followingTeamsMutableLiveData = MutableLiveData<Pair<Boolean, List<TeamExtendedModel>?>>()
    private val _selectedTeamDetailMutableLiveData = MutableLiveData<TeamExtendedModel>()
    private val _partialLoadingProgressMutableLiveData = MutableLiveData<SingleShotEvent<Boolean>>()
    private val _tournamentsStatsMutableLiveData = MutableLiveData<StatsViewDataModel>()
    /**
     * Pairs the stats section order with a loading flag so the view can tell which section is
     * loading.
     */
    private val _tournamentsLoadingProgressMutableLiveData = MutableLiveData<SingleShotEvent<Pair<Int?, Boolean>>>()
    private val _tournamentPositionsMutableLiveData = MutableLiveData<Pair<Int?, List<TableModel>>>()
    /**
     * Internal and mutable, so it can be written from outside this class within the module; it
     * carries the id of the team to show as favorite.
     */
    internal val _favoriteTeamUpdaterLiveData = MutableLiveData<SingleShotEvent<String>>()

    val followingTeamsLiveData: LiveData<Pair<Boolean, List<TeamExtendedModel>?>> = _followingTeamsMutableLiveData
    val selectedTeamDetailLiveData: LiveData<TeamExtendedModel> = _selectedTeamDetailMutableLiveData
    val partialLoadingProgressMutableLiveData: LiveData<SingleShotEvent<Boolean>> =
        _partialLoadingProgressMutableLiveData
    val statsLiveData: LiveData<StatsViewDataModel> = _tournamentsStatsMutableLiveData
    val tournamentsLoadingProgressMutableLiveData: LiveData<SingleShotEvent<Pair<Int?, Boolean>>> =
        _tournamentsLoadingProgressMutableLiveData
    val tournamentTablesLiveData: LiveData<Pair<Int?, List<TableModel>>> = _tournamentPositionsMutableLiveData
    val favoriteTeamUpdaterLiveData: LiveData<SingleShotEvent<String>> = _favoriteTeamUpdaterLiveData

    /**
     * The cache is reused only when it holds at least one team; a null or empty cache leads to a
     * network fetch with refreshView false.
     */
    fun onViewCreated(configuration: MyTeamsConfiguration) {
        if (!followingTeamsList.isNullOrEmpty()) {
            loadFollowingTeamsFromMemory()
        } else {
            fetchFollowingTeams(configuration, false)
        }
    }

    private fun fetchFollowingTeams(
        configuration: MyTeamsConfiguration,
        refreshView: Boolean
    ) {
        // Profile teams are parsed and cached before details are requested; with no teams, a
        // default FXResponse stands in so the chain still emits without asking for details of zero
        // ids.
        val disposable = getUserProfileUseCase.getUserProfile(true)
            .flatMap { profile ->
                transformToTeamModelList(profile, configuration)
                    .let { list ->
                        this.followingTeamsList = list
                        if (list.isNotEmpty()) {
                            val params = list.map { it.id }
                            getTeamsByIdsUseCase.getTeamsByTeamId(params)
                        } else {
                            Single.just(FXResponse())
                        }
                    }
            }.applyScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .doAfterTerminate { makeLoadingVisible(false) }
            .subscribe(
                { data ->
                    data.data?.also {
                        // The merged list replaces the cache, so later onViewCreated calls show
                        // the detailed teams without a new fetch.
                        this.followingTeamsList = fillFollowingTeamsDetails(it.itemsList)
                        this._followingTeamsMutableLiveData.value =
                            Pair(refreshView, this.followingTeamsList)
                    } ?: run {
                        this._followingTeamsMutableLiveData.value = Pair(refreshView, emptyList())
                    }
                },
                ::showError
            )
        forDisposing(disposable)
    }

    fun onTeamSelectedAsFavorite(
        configuration: MyTeamsConfiguration,
        newFavoriteTeam: TeamExtendedModel
    ) {
        // Captures the current favorite for rollback; only the first cached entry counts, and only
        // if flagged, since transformToTeamModelList puts the favorite first.
        val model = this.followingTeamsList?.firstOrNull()?.takeIf { it.isFavorite }

        val disposable = getUserProfileUseCase.getUserProfile(false)
            .flatMapCompletable { profile ->
                val followingTeamsKey = configuration.teamSelectorIndications?.followingTeamsKey!!
                val favoriteTeamKey = configuration.teamSelectorIndications?.favoriteTeamKey!!
                // Posted before the save so the UI shows the new favorite at once; postValue is
                // used because this lambda may run off the main thread.
                _favoriteTeamUpdaterLiveData.postValue(SingleShotEvent(newFavoriteTeam.id))
                updateUserProfileUseCase.updateProfileWithNewFavoriteTeam(
                    profile,
                    followingTeamsKey,
                    favoriteTeamKey,
                    newFavoriteTeam.id
                )
            }.applyScheduler(scheduler)
            .subscribe(
                {
                    // The cached list follows the saved favorite, which stays first.
                    this.followingTeamsList = this.followingTeamsList
                        ?.onEach { it.isFavorite = it.id == newFavoriteTeam.id }
                        ?.sortedByDescending { it.isFavorite }
                },
                {
                    if (model != null) {
                        // Restore the previous favorite team when the update fails
                        _favoriteTeamUpdaterLiveData.value = SingleShotEvent(model.id)
                    }
                }
            )
        forDisposing(disposable)
    }

    /**
     * Output keeps cache order: each cached team is swapped for the detail entry with the same id,
     * with the cached isFavorite copied onto it. Example: cache [A(fav), B, C], details [B', A']
     * gives [A'(fav), B', C]. A null cache gives null.
     */
    private fun fillFollowingTeamsDetails(
        teamsDetails: List<TeamExtendedModel>
    ): List<TeamExtendedModel>? {

        return followingTeamsList?.map {
            it to (teamsDetails.firstOrNull { teamDetails -> teamDetails.id == it.id })
        }?.map { pair ->
            pair.second?.apply {
                // This sets the flag on the detail object itself rather than on a copy.
                isFavorite = pair.first.isFavorite
            } ?: pair.first
        }
    }

    private fun transformToTeamModelList(
        profile: UserProfile,
        configuration: MyTeamsConfiguration
    ): List<TeamExtendedModel> {
        // Raw profile values become models by a Gson round trip: the followed-teams value is cast
        // to a list of LinkedTreeMap, serialized back to JSON and parsed as an array. A missing
        // key gives an empty array, and a value of another type makes the cast throw.
        val followingTeams: Array<TeamExtendedModel> = gson.fromJson(
            gson.toJson(
                profile.data[configuration.teamSelectorIndications?.followingTeamsKey]
                    ?.let { obj ->
                        obj as ArrayList<LinkedTreeMap<String, String>>
                    } ?: emptyArray<LinkedTreeMap<String, String>>()
            ),
            object : TypeToken<Array<TeamExtendedModel>>() {}.type
        )

        // With a favorite present, it is parsed, flagged and placed before all followed teams.
        // Example: favorite F with followed [A, B] gives [F(fav), A, B]. Without one, the followed
        // teams are returned unchanged.
        return (
            if (profile.data[configuration.teamSelectorIndications?.favoriteTeamKey] != null) {
                val favoriteTeam: LinkedTreeMap<String, String> =
                    profile.data[configuration.teamSelectorIndications?.favoriteTeamKey] as
                        LinkedTreeMap<String, String>
                arrayOf(
                    gson.fromJson(gson.toJson(favoriteTeam), TeamExtendedModel::class.java)
                        .also { it.isFavorite = true }
                ).toMutableList().apply { addAll(followingTeams.toMutableList()) }
            } else {
                followingTeams.toMutableList()
            }
            ).toMutableList()
    }

    /**
     * Serves the cache with refresh flag false and makes no network call.
     */
    private fun loadFollowingTeamsFromMemory() {
        this@MyTeamsViewModel._followingTeamsMutableLiveData.value =
            Pair(false, this.followingTeamsList)
    }

    fun refreshData(configuration: MyTeamsConfiguration) {
        // Clearing first means an onViewCreated during the refresh fetches again instead of
        // showing stale teams.
        followingTeamsList = null
        fetchFollowingTeams(configuration, true)
    }

    /**
     * Stats load only when a StatsSection exists and the team has at least one tournament;
     * otherwise nothing is posted and earlier stats stay visible.
     */
    fun onTeamSelected(sections: List<GenericSection>, selectedTeam: TeamExtendedModel) {
        val statsSectionModel =
            sections.firstOrNull { genericSection -> genericSection is StatsSection }

        val tournaments = selectedTeam.tournaments
        if (statsSectionModel != null && statsSectionModel is StatsSection
            && tournaments?.isNotEmpty() == true
        ) {
            fetchTournaments(
                statsSectionModel,
                tournaments.map { it._id }.toList()
            )
        }
    }

    private fun fetchTournaments(section: StatsSection, tournamentsIds: List<String>) {
        // Cancelling the previous request stops a slow answer for an earlier team from overwriting
        // stats for the newly selected one.
        selectedTeamDetailDisposable?.dispose()
        selectedTeamDetailDisposable =
            getTournamentsByIdsUseCase.getTournamentsByTeamId(tournamentsIds)
                .applyScheduler(scheduler)
                .doOnSubscribe {
                    _partialLoadingProgressMutableLiveData.value = SingleShotEvent(true)
                }
                .doFinally {
                    // doFinally also runs on dispose, so a cancelled request still clears the
                    // loading flag.
                    _partialLoadingProgressMutableLiveData.value = SingleShotEvent(false)
                }
                .subscribe(
                    { response ->
                        response.data.itemsList?.takeIf { it.isNotEmpty() }?.also {
                            _tournamentsStatsMutableLiveData.value = prepareStatsModel(section, it)
                        }
                    },
                    { showError(it) }
                )
    }

    /**
     * Copies the section's ordering, paging, title and colors into the view data, adding the
     * fetched tournaments.
     */
    private fun prepareStatsModel(
        section: StatsSection,
        tournamentsList: List<TournamentsModel>
    ): StatsViewDataModel =
        StatsViewDataModel(
            order = section.order,
            filterBy = section.filterBy,
            tournamentsList = tournamentsList,
            itemsPerPage = section.itemsPerPage,
            title = section.title,
            navigationIconColor = section.navigationIconColor,
            selectedTextColor = section.selectedTextColor,
            unselectedTextColor = section.unselectedTextColor,
            indicatorColor = section.indicatorColor,
            headerTextColor = section.headerTextColor,
            listColor1 = section.listColor1,
            listColor2 = section.listColor2,
            dividerColor = section.dividerColor
        )

    /**
     * The section's filterBy is both the request filter and the list of table types kept later;
     * null sectionModel gives a null order and filter.
     */
    fun onTournamentChanged(sectionModel: StatsViewDataModel?, selectedTournament: TournamentsModel) {
        val disposable = getTournamentTableUseCase.getTournamentsByTeamId(
            sectionModel?.filterBy,
            selectedTournament._id
        ).applyScheduler(scheduler)
            .doOnSubscribe { _tournamentsLoadingProgressMutableLiveData.value = SingleShotEvent(Pair(sectionModel?.order, true)) }
            .doOnEvent { _, _ -> _tournamentsLoadingProgressMutableLiveData.value = SingleShotEvent(Pair(sectionModel?.order, false)) }
            .subscribe(
                { fxDataTables ->
                    showTournamentTables(sectionModel?.order, fxDataTables, sectionModel?.filterBy)
                },
                {
                    // An empty list for this order lets the view clear stale tables before the
                    // error is shown and tracked.
                    _tournamentPositionsMutableLiveData.value = Pair(sectionModel?.order , ArrayList())
                    showError(it)
                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.MY_STADIUM_MY_TEAMS_TOURNAMENT_FAILED.label)
                }
            )
        forDisposing(disposable)
    }

    private fun showTournamentTables(
        sectionOrder: Int?,
        data: FXDataObject<TableModel>,
        filters: String?
    ) {
        // Types match exactly with no trimming, and a type with no non-empty table is skipped.
        // Example: filters "total,home" and tables [home(rows), total(empty), total(rows)] give
        // [total(rows), home(rows)]. Null filters post an empty list.
        val finalTable = ArrayList<TableModel>()

        // Keeps, in filter order, the first table of each type that has rows
        filters?.split(",")?.forEach { type: String ->
            data.itemsList.firstOrNull { tableRows: TableModel ->
                tableRows.type == type && tableRows.rowsList.isNullOrEmpty().not()
            }?.apply {
                finalTable.add(this)
            }
        }

        this@MyTeamsViewModel._tournamentPositionsMutableLiveData.value = Pair(sectionOrder, finalTable)
    }

    override fun onCleared() {
        super.onCleared()
        // Needed because this disposable is never handed to forDisposing.
        selectedTeamDetailDisposable?.dispose()
    }
}
