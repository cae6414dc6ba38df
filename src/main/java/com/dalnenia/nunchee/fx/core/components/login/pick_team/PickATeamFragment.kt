/*
 * Shows a screen where the user picks a favourite team, either from a top-picks list or from one
 * of the teams in a live match, and then runs follow-up steps before the view model finishes the
 * flow. newInstance turns a generic module configuration into a PickATeamConfiguration and stores
 * it in the arguments with the actor id and the finish trigger, and onCreate reads them back.
 * onViewCreated builds the list and binds PickATeamViewModel, whose live data add sections to a
 * NestedSectionAdapter. Taps on those sections open ChooseTeamDialog for live events, or go
 * straight to ChosenTeamDialog for teams, and the end of the steps reports the chosen action to
 * the view model. Skip either finishes directly or goes through a GenericDialog whose buttons skip
 * or save a do-not-show-again preference.
 */
package com.dalnenia.nunchee.fx.core.components.login.pick_team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.adapters.NestedSectionAdapter
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.common.GenericDialog
import com.dalnenia.nunchee.fx.core.components.common.Section
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.components.common.listener.OnTeamPlaylistListener
import com.dalnenia.nunchee.fx.core.components.login.config.PickATeamConfiguration
import com.dalnenia.nunchee.fx.core.components.login.pick_team.dialog.ChooseTeamDialog
import com.dalnenia.nunchee.fx.core.components.login.pick_team.dialog.ChosenTeamDialog
import com.dalnenia.nunchee.fx.core.databinding.FragmentPickATeamBinding
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.playlists.ContentType
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.convertTeamModelListToTeamsPlaylist
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeStyleDeserializer
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import javax.inject.Inject

/**
 * The fragment acts as the listener for adapter clicks and for all three dialogs, so every user
 * decision on this screen comes back through its own methods.
 */
class PickATeamFragment : NuncheeFragment(),
        OnPlaylistListener,
        OnTeamPlaylistListener,
        ChooseTeamDialog.ChooseTeamListener,
        ChosenTeamDialog.ChosenTeamDialogListener,
        GenericDialog.GenericDialogInterface {

    private lateinit var configuration: PickATeamConfiguration
    private lateinit var actorId: String
    private var chooseTeamDialog: ChooseTeamDialog? = null
    private var chosenTeamDialog: ChosenTeamDialog? = null
    /**
     * Stays -1 until prepareTopPicksSection reads the order from the second configured playlist.
     */
    private var topPicksSectionOrder = -1
    /**
     * Not reassigned in this class, so the lives section is always added with order -1.
     */
    private var livesSectionOrder = -1
    /**
     * Nullable, and passed unchanged to every finish or preference call on the view model.
     */
    private var finishTrigger: String? = null
    /**
     * Set only when a team is picked from a live match, and passed on only with the LIVE finish
     * action.
     */
    private var chosenLive: EventPlaylistItemViewDataModel? = null

    private var _binding: FragmentPickATeamBinding? = null

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var pickATeamViewModel: PickATeamViewModel
    private lateinit var sectionsAdapter: NestedSectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required; a missing configuration or actorID also fails below through the
        // !! operators.
        val configurationBundle = arguments ?: throw IllegalStateException("you should pass the required values through the arguments")
        configuration = configurationBundle.getParcelable("configuration")!!
        actorId = configurationBundle.getString("actorID")!!
        finishTrigger = configurationBundle.getString("finishTrigger")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentPickATeamBinding.inflate(inflater, container, false).apply {
        _binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        initViewModel()
        // Called after initViewModel so the observers are already registered when the view model
        // starts producing data.
        pickATeamViewModel.onViewCreated()
        trackViewOpened()
    }

    private fun setView() {
        view?.setBackgroundColor(NuncheeThemes.getColor(20005))
        setTitle()
        setSkipButton()

        // The recycler is hidden here and shown again only when lives or top picks arrive.
        binding.playlistsContentRecycler.layoutManager = LinearLayoutManager(context)
        sectionsAdapter =
                NestedSectionAdapter(configuration.useAnimations, imageLoader, logger, fxAnalytics, applyToolbarMargin, null)
        sectionsAdapter.onPlaylistItemClickListener = this
        sectionsAdapter.onTeamPlaylistListener = this
        binding.playlistsContentRecycler.adapter = sectionsAdapter
        showSections(false)

        configuration.emptyIcon?.let {
            Utilities.loadImage(requireActivity(), binding.sportsEmptyState.emptyStateIv, it.get_id(), 0, it.getType(), it.getMode())
        }
        configuration.emptyText?.let {
            val language = FXCoreApplication.getInstance().language
            // The localized text map is cast to a mutable map to match what getLocalizedString
            // expects.
            binding.sportsEmptyState.emptyStateTv.text = LocalizedString.getLocalizedString(it as MutableMap<String, String>, language)
            binding.sportsEmptyState.emptyStateTv.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(20005))
        }
    }

    private fun setTitle() {
        val title = configuration.title
        binding.titleTv.apply {
            text = LocalizedString.getLocalizedString(title.text as MutableMap<String, String>)
            setTextColor(title.textColor.colorInt)
            NuncheeThemes.applyStyle(this, title.textStyle.fontType, title.textStyle.fontSizes)
        }
    }

    private fun setSkipButton() {
        val skipButton = configuration.skipButton ?: return
        binding.skipButton.apply {
            visibility = View.VISIBLE
            text = LocalizedString.getLocalizedString(skipButton.text as MutableMap<String, String>)
            setTextColor(skipButton.textColor.colorInt)
            NuncheeThemes.applyStyle(this, skipButton.textStyle.fontType, skipButton.textStyle.fontSizes)
            setOnClickListener { onSkipped() }
        }
    }

    private fun onSkipped() {
        // The confirmation dialog needs a title, a primary button and a background; if any is
        // missing, skipping happens at once, while the secondary and tertiary buttons may be null.
        if (configuration.skipDialogTitle == null || configuration.skipDialogPrimaryButton == null || configuration.skipDialogBackground == null) {
            skip()
            return
        }
        GenericDialog(
            requireContext(),
            configuration.skipDialogTitle!!,
            configuration.skipDialogBackground!!,
            configuration.skipDialogPrimaryButton!!,
            configuration.skipDialogSecondaryButton,
            configuration.skipDialogTertiaryButton,
            this
        ).show()
    }

    /**
     * Both the skip button path and the dialog's secondary button end here, so a skip is tracked
     * the same way either way.
     */
    private fun skip() {
        trackPickTeamAction(PickATeamViewModel.PickTeamAction.SKIP)
        pickATeamViewModel.onFinishedActionView(PickATeamViewModel.PickTeamAction.SKIP, finishTrigger)
    }

    private fun trackPickTeamAction(action: PickATeamViewModel.PickTeamAction) {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.TOP_PICKS_ACTION.label, createTopPickActionParams(action))
    }

    private fun trackViewOpened() {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.TOP_PICKS_VIEW.label)
    }

    /**
     * Top-pick selections leave matchId as an empty string; only live-match selections pass an
     * event id.
     */
    private fun trackTeamSelected(teamId: String, isMatch: Boolean, matchId: String = "") {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.TOP_PICKS_SELECT.label, createFavoriteTeamParams(teamId, isMatch, matchId))
    }

    private fun showSections(show: Boolean) {
        // Only GONE and VISIBLE are switched, so a recycler in any other visibility state is left
        // unchanged.
        when {
            binding.playlistsContentRecycler.visibility == View.GONE && show -> binding.playlistsContentRecycler.visibility = View.VISIBLE
            binding.playlistsContentRecycler.visibility == View.VISIBLE && !show -> binding.playlistsContentRecycler.visibility = View.GONE
        }
    }

    private fun initViewModel() {
        // Keyed by actorId, so each actor id gets its own view model instance within this
        // fragment's store.
        pickATeamViewModel = ViewModelProviders.of(this, globalViewModelFactory).get(actorId, PickATeamViewModel::class.java)

        // Each loading event starts or stops the shared loading transition.
        pickATeamViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            if (it) TransitionsIntents.startLoading() else TransitionsIntents.stopLoading()
        }
        pickATeamViewModel.throwableLiveData.observeSingleShotEvent(viewLifecycleOwner) { throwable ->
            Dialogs.createAndShowErrorDialog(requireContext(), childFragmentManager, throwable, Utilities.NuncheeDialog.SupportedType.GENERIC)
        }
        pickATeamViewModel.livesLiveData.nonNullObserve(viewLifecycleOwner) { events ->
            showSections(true)
            // The cast requires the emitted list to be an ArrayList at runtime, or it throws
            // ClassCastException.
            prepareLivesSection(events as ArrayList<EventPlaylistItemViewDataModel>)
        }
        pickATeamViewModel.topPicksLiveData.nonNullObserve(viewLifecycleOwner) { teams ->
            showSections(true)
            prepareTopPicksSection(teams)
        }
        pickATeamViewModel.emptyStateVisibleMutableLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            updateEmptyState(it)
        }
    }

    private fun prepareLivesSection(events: ArrayList<EventPlaylistItemViewDataModel>) {
        // Lives use the first configured playlist and top picks also read the second, so the
        // configuration must hold at least two playlists before top picks arrive.
        val playlistSection = configuration.playlists[0]
        events.forEach {
            // Turns off progress, score and indicator on each event card before it is shown.
            it.showProgress = false
            it.showScore = false
            it.showIndicator = false
        }
        val playlist =
                PlaylistViewDataModel(
                        playlistSection.id,
                        livesSectionOrder,
                        configuration.livesTitle,
                        null,
                        false,
                        null,
                        true,
                        0,
                        "Event",
                        null,
                        null,
                        playlistSection.itemBackgroundColor,
                        null,
                        null,
                        playlistSection.listSpan,
                        null,
                        events,
                        null,
                        forceShowDate = playlistSection.forceShowDate,
                        wscModel = null,
                        wscResponse = null
                )
        sectionsAdapter.addItem(Section.Playlist(livesSectionOrder, playlist))
    }

    private fun prepareTopPicksSection(teams: List<TeamModel>) {
        val pickATeamPlaylistSection = configuration.playlists[0]
        val topPicksPlaylistSection = configuration.playlists[1]
        topPicksSectionOrder = topPicksPlaylistSection.order
        val topPickTeams = convertTeamModelListToTeamsPlaylist(teams)
        // Id, order, item background and title colour come from the second playlist, while span
        // and forceShowDate come from the first, so both sections share the same layout settings.
        val enabledTopPicks = PlaylistViewDataModel(
                topPicksPlaylistSection.id,
                topPicksSectionOrder,
                configuration.topPicksTitle,
                null,
                false,
                null,
                true,
                0,
                "Team",
                null,
                null,
                topPicksPlaylistSection.itemBackgroundColor,
                null,
                topPicksPlaylistSection.itemTitleTextColor,
                pickATeamPlaylistSection.listSpan,
                null,
                topPickTeams,
                null,
                forceShowDate = pickATeamPlaylistSection.forceShowDate,
                wscModel = null,
                wscResponse = null
        )
        sectionsAdapter.addItem(Section.Playlist(topPicksSectionOrder, enabledTopPicks))
    }

    private fun updateEmptyState(show: Boolean) {
        binding.sportsEmptyState.emptyStateCL.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun createFavoriteTeamParams(teamId: String, isMatch: Boolean, matchId: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["team_id"] = teamId
        params["is_match"] = isMatch
        params["match_id"] = matchId
        return params
    }

    private fun createTopPickActionParams(action: PickATeamViewModel.PickTeamAction): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Any action other than SKIP maps to "do_no_show_again"; in this class the only other
        // action passed in is DO_NOT_SHOW_AGAIN.
        params["action_id"] = if (action == PickATeamViewModel.PickTeamAction.SKIP) "skip" else "do_no_show_again"
        return params
    }

    //region PlaylistsListeners
    override fun onItemClick(item: PlaylistItemViewDataModel) {
        // Only event items open the team chooser; clicks on any other item type are ignored.
        if (item is EventPlaylistItemViewDataModel) showTeamsOfLiveMatch(item)
    }

    override fun onTeamClick(team: TeamModel) {
        showHomeSteps(team)
    }
    //endregion

    private fun onTeamSelectedAsFavorite(team: TeamModel, isMatch: Boolean, matchId: String = "") {
        // Analytics are sent before the view model stores the favourite, using the same team id.
        trackTeamSelected(team._id, isMatch, matchId)
        pickATeamViewModel.onTeamSelectedAsFavorite(team._id, configuration)
    }

    private fun showTeamsOfLiveMatch(item: EventPlaylistItemViewDataModel) {
        // Without both a watch-now and a back button configured, tapping a live event does
        // nothing.
        val watchNowButton = configuration.watchNowButton ?: return
        val backButton = configuration.backButton ?: return
        chooseTeamDialog = ChooseTeamDialog(requireContext(), imageLoader, this, configuration.showTeamsTitle, watchNowButton, backButton, item)
        chooseTeamDialog?.show()
    }

    //region ChooseTeamListener
    override fun onWatchNowPressed(live: EventPlaylistItemViewDataModel, chosenTeam: TeamModel) {
        // The chooser is closed before the steps dialog opens, so the two dialogs are never shown
        // together from this path.
        chooseTeamDialog?.let { if (it.isShowing) it.dismiss() }
        chosenLive = live
        showWatchSteps(live, chosenTeam)
    }
    //endregion

    //region ChosenTeamListener
    private fun showWatchSteps(live: EventPlaylistItemViewDataModel, chosenTeam: TeamModel) {
        // The team is saved as favourite right away, before any steps are shown, with the live
        // event id as the match id.
        onTeamSelectedAsFavorite(chosenTeam, true, live.id)
        // If no match steps are configured, no dialog opens, so onStepsFinished is never reached
        // from this path and no finish action is sent.
        configuration.goToMatchSteps?.let { steps ->
            chosenTeamDialog = ChosenTeamDialog(requireContext(), imageLoader, steps, chosenTeam, this, false)
            chosenTeamDialog?.show()
        }
    }

    private fun showHomeSteps(chosenTeam: TeamModel) {
        // Top picks are saved without a match id; as above, missing home steps mean no finish
        // action is sent from here.
        onTeamSelectedAsFavorite(chosenTeam, false)
        configuration.goToHomeSteps?.let { steps ->
            chosenTeamDialog = ChosenTeamDialog(requireContext(), imageLoader, steps, chosenTeam, this, true)
            chosenTeamDialog?.show()
        }
    }

    /**
     * isTeam mirrors the last argument given to ChosenTeamDialog: true for home steps after a top
     * pick, false for match steps. For example, after a live pick it is false and chosenLive goes
     * along with LIVE.
     */
    override fun onStepsFinished(isTeam: Boolean) {
        chosenTeamDialog?.let { if (it.isShowing) it.dismiss() }
        if (isTeam) pickATeamViewModel.onFinishedActionView(PickATeamViewModel.PickTeamAction.TOP_PICK, finishTrigger)
        else pickATeamViewModel.onFinishedActionView(PickATeamViewModel.PickTeamAction.LIVE, finishTrigger, chosenLive)
    }
    //endregion

    override fun onItemLongClick(item: PlaylistItemViewDataModel) {

    }

    override fun onItemMainActionClick(item: PlaylistItemViewDataModel) {

    }

    override fun onReminderButtonClick(playlistId: String?, item: PlaylistItemViewDataModel) {

    }

    override fun onSeeMoreButtonClick(contentType: ContentType, playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>) {

    }

    /**
     * Gives the base fragment the view model it works with; pickATeamViewModel must already be set
     * by initViewModel.
     */
    override fun onViewModel(): RxViewModel = pickATeamViewModel

    /**
     * The primary button has no action in this fragment.
     */
    override fun onPrimaryButtonPressed() {

    }

    override fun onSecondaryButtonPressed() {
        // The secondary button takes the same path as skipping with no confirmation dialog,
        // including tracking.
        skip()
    }

    override fun onTertiaryButtonPressed() {
        // The action is tracked first, then the view model stores the refusal under the configured
        // preference key.
        trackPickTeamAction(PickATeamViewModel.PickTeamAction.DO_NOT_SHOW_AGAIN)
        pickATeamViewModel.saveUserDoesNotWantToSelectTopPicks(configuration.preferenceKey, finishTrigger)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(actorId: String?, configuration: FxBaseModuleConfiguration?, finishTrigger: String?): PickATeamFragment {
            val fragment = PickATeamFragment()
            // Registers custom deserializers so colour and style values in the configuration JSON
            // become NuncheeHexColor and NuncheeStyle objects.
            val gson = GsonBuilder()
                    .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
                    .registerTypeAdapter(NuncheeStyle::class.java, NuncheeStyleDeserializer())
                    .create()
            // Serializes the generic baseConfig to JSON and parses it back as the typed
            // configuration; a null configuration gives the JSON "null", which parses to null and
            // later makes onCreate's !! throw.
            val typedConfiguration = gson.fromJson(gson.toJson(configuration?.baseConfig), PickATeamConfiguration::class.java)
            // These keys must match the ones read in onCreate.
            val args = Bundle().apply {
                putString("actorID", actorId)
                putParcelable("configuration", typedConfiguration)
                putString("finishTrigger", finishTrigger)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
