/*
 * A fragment that shows the teams the user follows in a horizontal selector and, below it, a
 * recycler of sections (event and OTT playlists, stats pages with tournament tables) for the
 * selected team. Arguments are read in onCreate; onViewCreated builds the views, gets two view
 * models keyed by actorId, and asks MyTeamsViewModel to start. The followed-teams list fills the
 * selector, and a team selection starts a cancellable timer that rebuilds the section adapter and
 * asks both view models to load content for that team. The results come back through LiveData
 * observers that add or update sections. Flags set before leaving the screen are consumed in
 * onResume, and the calendar reminder flow keeps the tapped item until the permission result
 * arrives.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Fragments

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment
import com.dalnenia.nunchee.fx.cinematics.fragment.NavigationSceneryListener
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.adapters.NestedSectionAdapter
import com.dalnenia.nunchee.fx.core.adapters.stats.TournamentSelectorAdapter
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.common.Section
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel
import com.dalnenia.nunchee.fx.core.datamodels.mystadium.StatsViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.ContentType
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.NewsPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.DialogUtils
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.FXGson
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.getLocalizedString
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.playlists.utils.registerSeeMoreButtonClicked
import com.dalnenia.nunchee.fx.playlists.utils.registerPlaylistItemClick
import com.dalnenia.nunchee.fx.playlists.utils.registerPlaylistItemMainActionClick
import com.dalnenia.nunchee.fx.playlists.utils.registerPlaylistReminderEvent
import com.dalnenia.nunchee.fx.playlists.utils.onPlaylistItemClick
import com.dalnenia.nunchee.fx.playlists.utils.onPlaylistItemActionClick
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistListViewModel
import com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration.MyTeamsConfiguration
import com.dalnenia.nunchee.fx.sportsdetails.R
import com.dalnenia.nunchee.fx.sportsdetails.adapter.TeamSelectorAdapter
import com.dalnenia.nunchee.fx.sportsdetails.databinding.FragmentMyTeamsBinding
import com.dalnenia.nunchee.fx.sportsdetails.viewmodel.MyTeamsViewModel

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Pair
import kotlin.jvm.JvmStatic

/**
 * Acts as the listener for the team selector, for playlist items and for tournament pickers inside
 * stats sections, so every user action on this screen comes back to a method of this class.
 */
class MyTeamsFragment : NuncheeFragment(), TeamSelectorAdapter.TeamSelectorListener,
    OnPlaylistListener, TournamentSelectorAdapter.TournamentListener {

    companion object {

        /**
         * Matched in onRequestPermissionsResult to tell the calendar request made by this fragment
         * apart from others.
         */
        private const val CALENDAR_PERMISSION_REQ_CODE = 100

        /**
         * The actor id and configuration travel only in the arguments Bundle; onCreate reads both
         * with !!, so a null actorId here makes onCreate fail when the fragment is created.
         */
        @JvmStatic
        fun newInstance(actorId: String?, configuration: MyTeamsConfiguration) =
            MyTeamsFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable("actorID", actorId)
                    putParcelable("configuration", configuration)
                }
            }
    }

    /**
     * Assigned in initViewModel, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myTeamsViewModel: MyTeamsViewModel
    private lateinit var playlistListViewModel: PlaylistListViewModel

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so callbacks that can arrive later must not touch it.
     */
    private var _binding: FragmentMyTeamsBinding? = null
    private val binding get() = _binding!!

    /**
     * Set only when the parent fragment implements the listener. When it is null, this fragment
     * drives the global loading indicator itself and eventRefreshFragment reloads it directly.
     */
    private var navigationSceneryListener: NavigationSceneryListener? = null

    /**
     * Replaced by a new instance on every initSectionAdapter call (setView, refreshData and each
     * effective team selection), which is how stale sections are dropped.
     */
    private var sectionsAdapter: NestedSectionAdapter? = null

    /**
     * The team whose content was last requested; startDelayedSelection skips a reload when the
     * same id is chosen again. It is reset to null in refreshData and onDestroyView so that the
     * next selection always reloads.
     */
    private var lastSelectedTeam: TeamExtendedModel? = null
    /**
     * The pending selection timer. It is disposed before each new selection and on view or
     * fragment destruction, so at most one is live.
     */
    private var delayedSelectionDisposable: Disposable? = null
    /**
     * Set when the add button is tapped; onResume then runs refreshData once, so teams followed on
     * the other screen show up on return.
     */
    private var refreshAfterFollowingTeams: Boolean = false

    /**
     * Set when "see more" is opened on an event playlist. onResume refreshes the event playlists
     * only while calendar permission is granted, and the flag stays set until that happens.
     */
    private var refreshEventsPlaylists: Boolean = false
    /**
     * The playlist id and item of the last reminder tap, kept so the reminder can be created after
     * the permission dialog returns.
     */
    private var lastSelectedEventItem: Pair<String?, PlaylistItemViewDataModel>? = null

    lateinit var configuration: MyTeamsConfiguration
    lateinit var actorId: String

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var logger: Logger

    /**
     * Both keys must be present: a missing Bundle throws IllegalStateException, and a missing key
     * throws NullPointerException from !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.arguments?.let { bundle ->
            this.configuration = bundle.getParcelable("configuration")!!
            this.actorId = bundle.getString("actorID")!!
        } ?: throw IllegalStateException("you should pass the required values through the arguments")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyTeamsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setView needs configuration and binding, and initViewModel registers the
        // observers before the view model is started in the next line.
        setView()
        initViewModel()
        this.myTeamsViewModel.onViewCreated(configuration)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so the listener is known before any view or view model is
        // set up.
        if (parentFragment is NavigationSceneryListener) {
            navigationSceneryListener = parentFragment as NavigationSceneryListener
        }
    }

    override fun onResume() {
        super.onResume()

        // The event playlists are refreshed only with calendar permission, since their reminder
        // state depends on it.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (this.refreshEventsPlaylists) {
                this.playlistListViewModel.refreshEventPlaylistOnResume()
                this.refreshEventsPlaylists = false
            }
        }

        if (refreshAfterFollowingTeams) {
            refreshData()
            refreshAfterFollowingTeams = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also disposed in onDestroyView; doing it here covers a fragment destroyed without a
        // view.
        stopDelayedSelection()
    }

    override fun eventRefreshFragment() {
        // When a navigation scenery parent is present, this refresh request is not handled here.
        if (navigationSceneryListener == null) {
            refreshData()
        }
    }

    /**
     * Empties the selector and the sections, forgets the selected team so the next selection
     * reloads, attaches a fresh adapter and then asks the view model to fetch the data again.
     */
    override fun refreshData() {
        this.binding.partialProgress.root.visibility = View.GONE
        myTeamsViewModel.favoriteTeamUpdaterLiveData.removeObservers(this)
        playlistListViewModel.eventItemUpdaterLiveData.removeObservers(this)
        playlistListViewModel.eventsPlaylistUpdaterLiveData.removeObservers(this)
        binding.teamSelectorView.clearItems()
        sectionsAdapter?.clearItems()
        lastSelectedTeam = null
        initSectionAdapter()
        myTeamsViewModel.refreshData(configuration)
    }

    private fun setView() {
        this.view?.setBackgroundColor(NuncheeThemes.getColor(20005))

        // When teamSelectorIndications is absent, the favourite icon is shown by default and the
        // appearance call receives null.
        val teamSelectorIndications = configuration.teamSelectorIndications
        this.binding.teamSelectorView.setupView(
            this.imageLoader, this, teamSelectorIndications?.showFavoriteIcon ?: true
        )
        this.binding.teamSelectorView.applyAppearance(teamSelectorIndications)

        binding.contentRecycler.layoutManager = LinearLayoutManager(context)

        initSectionAdapter()
        // Nested scrolling is turned off so the recycler does not take part in scrolling with a
        // nested scrolling parent.
        binding.contentRecycler.isNestedScrollingEnabled = false

        // The empty-state icon and text are optional; without them the layout's own defaults are
        // kept.
        configuration.emptyIcon?.also { resId ->
            Utilities.loadImage(
                requireActivity(), requireView()
                    .findViewById<ImageView>(R.id.emptyStateIv), resId.get_id(), 0, resId.getType(), resId.getMode()
            )
        }

        configuration.emptyText?.also { resId ->
            requireView().findViewById<TextView>(R.id.emptyStateTv).also { textView ->
                textView.text =
                    getLocalizedString(resId, FXCoreApplication.getInstance().getLanguage())
                textView.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(20005))
            }
        }
    }

    private fun initSectionAdapter() {
        // Each call builds a new adapter with no sections, routes its playlist and tournament
        // callbacks to this fragment and attaches it, replacing whatever was shown before.
        sectionsAdapter =
            NestedSectionAdapter(
                configuration.useAnimations,
                this.imageLoader,
                this.logger,
                this.fxAnalytics,
                false,
                this.configuration.emptyText
            )
        sectionsAdapter?.onPlaylistItemClickListener = this
        sectionsAdapter?.onTournamentListener = this
        binding.contentRecycler.adapter = sectionsAdapter
    }

    private fun initViewModel() {
        // Both view models are stored under the actorId key in this fragment's ViewModelStore, so
        // they are reused across view recreations and configuration changes of this fragment.
        playlistListViewModel =
            ViewModelProviders.of(this, globalViewModelFactory).get(
                actorId,
                PlaylistListViewModel::class.java
            )
        myTeamsViewModel =
            ViewModelProviders.of(this, globalViewModelFactory).get(
                actorId,
                MyTeamsViewModel::class.java
            )

        // With no scenery parent the global loading transition is shown; otherwise the parent
        // shows its own progress.
        myTeamsViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) { show ->
            if (navigationSceneryListener == null) {
                if (show) TransitionsIntents.startLoading() else TransitionsIntents.stopLoading()
            } else {
                navigationSceneryListener?.showProgress(show)
            }
        }

        // Both view models drive the same partial progress bar, so whichever emits last decides
        // whether it is visible.
        myTeamsViewModel.partialLoadingProgressMutableLiveData.observeSingleShotEvent(
            viewLifecycleOwner
        ) { show -> updatePartialLoading(show) }

        playlistListViewModel.partialLoadingProgressMutableLiveData.observeSingleShotEvent(
            viewLifecycleOwner
        ) { show -> updatePartialLoading(show) }

        // A detailed team from the view model triggers a playlist reload filtered by that team.
        myTeamsViewModel.selectedTeamDetailLiveData.nonNullObserve(viewLifecycleOwner) { team ->
            playlistListViewModel.refreshDataWithTeamAsFilter(configuration, team)
        }

        this.playlistListViewModel.throwableLiveData.observeSingleShotEvent(viewLifecycleOwner) { throwable ->
            Dialogs.createAndShowErrorDialog(
                requireContext(),
                this.childFragmentManager,
                throwable,
                Utilities.NuncheeDialog.SupportedType.GENERIC
            )
        }

        // The first value of the pair is not used here; the sections are placed by the playlist's
        // own order value.
        this.playlistListViewModel.singlePlaylistDetailLiveData.nonNullObserve(viewLifecycleOwner) { indexedPlaylist ->
            addPlaylist(indexedPlaylist.second)
        }

        // The first value says whether the selector should jump back to the first team and
        // reselect it; a null or empty list shows the placeholder instead.
        myTeamsViewModel.followingTeamsLiveData.nonNullObserve(viewLifecycleOwner) { pair ->
            val refreshView = pair.first
            val teams = pair.second
            if (!teams.isNullOrEmpty()) {
                this.binding.teamSelectorView.showEmptyPlaceholder(false)
                setFollowingTeamsSelectorView(refreshView, teams)
            } else {  // No teams
                this.binding.teamSelectorView.showEmptyPlaceholder(true)
            }
        }

        myTeamsViewModel.statsLiveData.nonNullObserve(viewLifecycleOwner) { statsView ->
            addStatsView(statsView)
        }

        // The pair holds the stats section index and whether its tables are loading; the adapter
        // uses the index to find the section in the recycler.
        myTeamsViewModel.tournamentsLoadingProgressMutableLiveData.observeSingleShotEvent(viewLifecycleOwner) { pair ->
            val statsIndex = pair.first
            val isStatsPagesTableLoading = pair.second
            sectionsAdapter?.showStatsPagesTablesProgressIndicator(
                isStatsPagesTableLoading,
                statsIndex,
                binding.contentRecycler
            )
        }

        myTeamsViewModel.tournamentTablesLiveData.nonNullObserve(viewLifecycleOwner) { pair ->
            val statsViewIndex = pair.first
            val tournamentTables = pair.second
            updateStatsViewTables(statsViewIndex, tournamentTables)
        }

        // Marks the team with this id as favourite in the selector after the view model updates
        // it.
        this.myTeamsViewModel.favoriteTeamUpdaterLiveData.observeSingleShotEvent(viewLifecycleOwner) { teamId ->
            this.binding.teamSelectorView.setFavoriteTeamId(teamId)
        }

        this.playlistListViewModel.notifyReminderWasAddedLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            val message = getString(com.dalnenia.nunchee.fx.playlists.R.string.add_event_calendar_message)
            notifyWithMessage(message)
        }

        // Updates a single event item inside the playlist with this id, for example after a
        // reminder changes its state.
        this.playlistListViewModel.eventItemUpdaterLiveData.observeSingleShotEvent(viewLifecycleOwner) { pair ->
            val playlistId = pair.first
            val item = pair.second
            this.sectionsAdapter?.updateEventItem(playlistId, item, binding.contentRecycler)
        }

        // The whole event playlist is replaced in place, wrapped as a section at the playlist's
        // order.
        this.playlistListViewModel.eventsPlaylistUpdaterLiveData.observeSingleShotEvent(viewLifecycleOwner) { playlist ->
            val playlistSection = Section.Playlist(
                playlist.order,
                playlist
            )
            this.sectionsAdapter?.updateEventPlaylistItems(playlistSection, binding.contentRecycler)
        }
    }

    private fun addNewsView(playlist: PlaylistViewDataModel<NewsPlaylistItemViewDataModel>) {
    }

    private fun updatePartialLoading(show: Boolean) {
        // Visible while a partial load runs, gone otherwise; refreshData also hides it directly.
        if (show) this.binding.partialProgress.root.visibility = View.VISIBLE
        else this.binding.partialProgress.root.visibility = View.GONE
    }

    private fun setFollowingTeamsSelectorView(
        refreshView: Boolean,
        followingTeams: List<TeamExtendedModel>?
    ) {
        // A null list leaves the current items in place; only the reset below can still run.
        if (followingTeams != null) {
            this.binding.teamSelectorView.setItems(
                followingTeams
            )
        }
        // A refresh jumps to the first page and treats its team as a new selection, which goes
        // through the delayed selection like a user swipe.
        if (refreshView) {
            this.binding.teamSelectorView.setCurrentPage(0)
            this.binding.teamSelectorView.getCurrentSelection()?.also { currentSelection ->
                onTeamSelectionChanged(currentSelection)
            }
        }

    }

    private fun addStatsView(statsView: StatsViewDataModel) {
        // Stats sections are placed by their order value, just like playlists.
        this.sectionsAdapter?.addItem(Section.Stats(statsView.order, statsView))
        checkIfViewHasItems()
    }

    private fun updateStatsViewTables(sectionOrder: Int?, tables: List<TableModel>) {
        // The section order picks which stats section receives the tables; loaded tables are also
        // reported to analytics.
        this.sectionsAdapter?.updateStatsPages(sectionOrder, tables, binding.contentRecycler)
        checkIfViewHasItems()
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.MY_STADIUM_MY_TEAMS_TOURNAMENT_LOADED.label)
    }

    @Suppress("UNCHECKED_CAST")
    private fun addPlaylist(playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>) {

        // A playlist with null or no items adds nothing; only the content type decides the
        // unchecked cast, and unknown types are ignored. The item check below still runs either
        // way.
        playlist.items?.takeIf { it.isNotEmpty() }?.let { items ->
            val contentType = ContentType.create(playlist.contentType)

            when (contentType) {
                ContentType.NEWS -> addNewsView(playlist as PlaylistViewDataModel<NewsPlaylistItemViewDataModel>)
                ContentType.EVENT -> addEventView(playlist as PlaylistViewDataModel<EventPlaylistItemViewDataModel>)
                ContentType.OTT -> addOTTView(playlist as PlaylistViewDataModel<OttPlaylistItemViewDataModel>)
                else -> {
                }
            }
        }

        checkIfViewHasItems()
    }

    private fun addEventView(playlist: PlaylistViewDataModel<EventPlaylistItemViewDataModel>) {

        // The playlist's order value decides where the section sits among the others.
        val playlistSection = Section.Playlist(
            playlist.order,
            playlist
        )

        this.sectionsAdapter?.addItem(playlistSection)
    }

    private fun addOTTView(playlist: PlaylistViewDataModel<OttPlaylistItemViewDataModel>) {
        // Same wrapping as event playlists; only the item type differs.
        val playlistSection = Section.Playlist(
            playlist.order,
            playlist
        )

        this.sectionsAdapter?.addItem(playlistSection)
    }

    /**
     * The load event is reported only while the adapter holds exactly one item. On a fresh adapter
     * the first section added gives a count of 1 and is reported; later additions raise the count
     * past 1 and are not, until a new adapter is created.
     */
    private fun checkIfViewHasItems() {
        if (this.sectionsAdapter?.itemCount == 1) {
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.MY_STADIUM_MY_TEAMS_TEAM_LOADED.label)
        }
    }

    override fun onToggleFavorite(team: TeamExtendedModel) {
        // The view model stores the favourite; the selector is updated later through
        // favoriteTeamUpdaterLiveData.
        myTeamsViewModel.onTeamSelectedAsFavorite(configuration, team)
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.MY_STADIUM_MY_TEAMS_FAVORITE_TEAM_TAP.label,
            createFavoriteTeamParams(team.id)
        )
    }

    private fun createFavoriteTeamParams(teamId: String): HashMap<String, String> {
        return hashMapOf(
            Pair("team_id", teamId)
        )
    }

    override fun onAddButtonClick(hasFavoriteTeam: Boolean) {
        // The flag makes onResume reload when the user comes back from the follow or favourite
        // screen.
        refreshAfterFollowingTeams = true
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.MY_STADIUM_MY_TEAMS_ADD_TEAM_TAP.label)
        // Without a favourite team the user is sent to pick one first; otherwise to follow more
        // teams.
        if (!hasFavoriteTeam) {
            requestFavoriteTeamTransition()
        } else {
            requestFollowTeamsTransition()
        }
    }

    override fun onTeamSelectionChanged(selectedTeam: TeamExtendedModel) {
        startDelayedSelection(selectedTeam)
    }

    private fun requestFollowTeamsTransition() {
        // Navigation goes through a local broadcast; actorSender tells the receiver which actor
        // sent it.
        val intent = Intent("com.dalnenia.nunchee.fx.sportsdetails.FollowTeam")
        intent.putExtra("actorSender", actorId)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun requestFavoriteTeamTransition() {
        val intent = Intent("com.dalnenia.nunchee.fx.sportsdetails.FavoriteTeam")
        intent.putExtra("actorSender", actorId)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * While the recycler has no child views the team is selected at once; otherwise the configured
     * delay in milliseconds applies, and 0 when it is not set. When the user swipes across three
     * teams within the delay, each call disposes the previous timer, so only the last team loads.
     */
    private fun startDelayedSelection(selectedTeam: TeamExtendedModel) {

        // We postpone the selection,
        // first check time in config
        val delayTime = if (binding.contentRecycler.childCount == 0) { // If there are no sections,
            0L // we inmediately select the new team.
        } else {
            this.configuration.teamSelectorIndications?.delayedSelectionTime?.toLong() ?: 0L
        }

        // we dispose previous disposable (if any)
        delayedSelectionDisposable?.dispose()

        // Completable.timer waits on RxJava's computation scheduler, so the result is moved back
        // to the main thread before touching views and the adapter.
        delayedSelectionDisposable = Completable.timer(
            delayTime,
            TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // This is reported each time the timer fires, even when the same team was chosen
                // again and nothing reloads.
                fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.MY_STADIUM_MY_TEAMS_TEAM_SELECT.label)

                // selectionChanged is false when there is no previous team, so that case is
                // checked on its own. With a previous id of "A", choosing "A" again does nothing;
                // choosing "B" reloads.
                val selectionChanged = lastSelectedTeam?.let { lastSelected ->
                    lastSelected.id != selectedTeam.id
                } ?: false

                if (lastSelectedTeam == null ||
                    selectionChanged
                ) {
                    lastSelectedTeam = selectedTeam
                    // A new adapter drops the previous team's sections before the new requests add
                    // theirs.
                    initSectionAdapter()
                    playlistListViewModel.refreshDataWithTeamAsFilter(
                        configuration,
                        selectedTeam
                    )
                    this.myTeamsViewModel.onTeamSelected(
                        configuration.availableSections,
                        selectedTeam
                    )
                }
            }
    }

    /**
     * Nulling the field after disposing lets the next selection start from a clean state.
     */
    private fun stopDelayedSelection() {
        delayedSelectionDisposable?.dispose()
        delayedSelectionDisposable = null
    }

    override fun onTournamentSelectionChanged(
        statsModel: StatsViewDataModel,
        selectedTournament: TournamentsModel
    ) {
        // The view model reloads that stats section's tables; the results arrive through
        // tournamentTablesLiveData and the progress through
        // tournamentsLoadingProgressMutableLiveData.
        myTeamsViewModel.onTournamentChanged(
            statsModel, selectedTournament
        )
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.MY_STADIUM_MY_TEAMS_TOURNAMENT_SELECT.label,
            createTournamentParams(selectedTournament._id)
        )
    }

    private fun createTournamentParams(tournamentId: String): HashMap<String, String> {
        return hashMapOf(
            Pair("tournament_id", tournamentId)
        )
    }

    /**
     * Gives the playlist helpers the view model that handles playlist actions.
     */
    override fun onViewModel(): RxViewModel = this.playlistListViewModel

    override fun onSeeMoreButtonClick(
        contentType: ContentType,
        playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>
    ) {
        // Only event playlists mark the screen for an event refresh on return, since their
        // reminders can change on the detail screen.
        if (contentType == ContentType.EVENT) {
            this.refreshEventsPlaylists = true
        }

        registerSeeMoreButtonClicked(fxAnalytics, playlist)
        requestPlaylistDetailTransition(playlist)
    }

    override fun onItemClick(item: PlaylistItemViewDataModel) {
        // Each click is reported first, then handed to the shared playlist handler with this
        // fragment's actor id.
        registerPlaylistItemClick(fxAnalytics, item)

        onPlaylistItemClick(requireContext(), actorId, childFragmentManager, item, fxAnalytics)
    }

    override fun onItemMainActionClick(item: PlaylistItemViewDataModel) {
        registerPlaylistItemMainActionClick(fxAnalytics, item)

        onPlaylistItemActionClick(requireContext(), actorId, childFragmentManager, item, fxAnalytics)
    }

    override fun onReminderButtonClick(playlistId: String?, item: PlaylistItemViewDataModel) {
        registerPlaylistReminderEvent(fxAnalytics, item)

        // The tapped item is stored before the permission check, because the check may finish only
        // later in onRequestPermissionsResult.
        this.lastSelectedEventItem = playlistId to item
        checkCalendarPermission()
    }

    override fun onItemLongClick(item: PlaylistItemViewDataModel) {
        // Items without a title show no toast.
        item.title?.let { title ->

            Toast.makeText(
                context, title.getLocalizedString(),
                Toast.LENGTH_SHORT
            ).also { toast ->

                val displayMetrics = DisplayMetrics()

                requireActivity().windowManager.defaultDisplay.getMetrics(
                    displayMetrics
                )

                val height = displayMetrics.heightPixels

                // The toast is placed relative to this fragment's container. On a 2000 px screen
                // with a 1700 px container, offset is 300 and the toast sits 1400 px from the top;
                // with a 900 px container, offset is 1100, 900 − 1100 is −200 and the value is
                // clamped to 0.
                val offset = height - binding.myTeamsParentCl.height

                toast.setGravity(
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0,
                    Math.max(
                        0,
                        binding.myTeamsParentCl.height - offset
                    )
                )
            }.also { toast ->
                val text = toast.view?.findViewById<View>(
                    android.R.id.message
                )
                // getView can return null for text toasts, in which case the text is left without
                // centering.
                if (text is TextView) {
                    text.gravity = Gravity.CENTER
                }
            }.show()
        }
    }

    private fun checkCalendarPermission() {

        // With permission the reminder is created right away; the stored item is cast to an event
        // item, so only event items may reach this path.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            this.lastSelectedEventItem?.also { eventModel ->
                this.playlistListViewModel.onReminderClicked(
                    eventModel.first,
                    eventModel.second as EventPlaylistItemViewDataModel
                )
            }
        } else {
            // When a rationale is due, the request is made only after the user taps the
            // explanation dialog; otherwise it is made at once. Both paths end in
            // onRequestPermissionsResult.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                val title = getString(com.dalnenia.nunchee.fx.playlists.R.string.dialog_permission_explanation_title)
                val message =
                    getString(com.dalnenia.nunchee.fx.playlists.R.string.dialog_permission_explanation_message_calendar)

                showCalendarPermissionDialog(
                    title, message
                ) { _, _ ->
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_CALENDAR),
                        CALENDAR_PERMISSION_REQ_CODE
                    )
                }
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_CALENDAR),
                    CALENDAR_PERMISSION_REQ_CODE
                )
            }
        }
    }

    private fun notifyWithMessage(message: String) {
        // Under a bottom navigation scenery parent, the snackbar is anchored to the parent's
        // coordinator layout; otherwise to this fragment's view. If neither view exists, nothing
        // is shown.
        val view = if (parentFragment is BottomNavigationSceneryFragment) {
            val bottomSceneryFragment = parentFragment
            bottomSceneryFragment?.view?.let { view ->
                view.findViewById<CoordinatorLayout>(com.dalnenia.nunchee.fx.playlists.R.id.sceneryCl)
            }
        } else this.view

        view?.also {
            // The snackbar stays until the user dismisses it with the OK action.
            Utilities.buildColorSnackBar(
                it, configuration.backgroundMessageColor,
                message, getString(com.dalnenia.nunchee.fx.playlists.R.string.action_ok), null,
                BaseTransientBottomBar.LENGTH_INDEFINITE
            ).show()
        }
    }

    private fun requestPlaylistDetailTransition(playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>) {
        val intent = Intent("com.dalnenia.nunchee.fx.playlists.PlaylistListSelected")
        // The playlist is sent as JSON under "extras" for the detail screen to rebuild it.
        intent.putExtra("extras", FXGson.gson.toJson(playlist))
        intent.putExtra("actorSender", actorId)

        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == CALENDAR_PERMISSION_REQ_CODE) {
            // An empty result array, which happens when the request is interrupted, counts as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.lastSelectedEventItem?.also { eventModel ->
                    this.playlistListViewModel.onReminderClicked(
                        eventModel.first,
                        eventModel.second as EventPlaylistItemViewDataModel
                    )
                }
            } else {
                // After a denial, a false rationale flag means the system will not prompt again,
                // so a dialog without an action only explains that the permission is off.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                    val title = getString(com.dalnenia.nunchee.fx.playlists.R.string.dialog_permission_denied_title_calendar)
                    val message =
                        getString(com.dalnenia.nunchee.fx.playlists.R.string.dialog_permission_denied_message_calendar)
                    showCalendarPermissionDialog(title, message)
                }
            }
        }
    }

    /**
     * Without a listener the dialog only informs and requests nothing.
     */
    private fun showCalendarPermissionDialog(
        title: String, message: String,
        clickListener: DialogInterface.OnClickListener? = null
    ) {
        DialogUtils.showPermissionExplanationDialog(
            context, title,
            message, clickListener
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is disposed because its callback uses the binding; clearing lastSelectedTeam
        // makes a recreated view load its team again.
        stopDelayedSelection()
        lastSelectedTeam = null
        this._binding = null
    }
}
