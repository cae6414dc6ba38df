/*
 * Shows a vertical list of playlist sections fed by PlaylistListViewModel, and sends item taps,
 * reminder taps and "see more" taps to helpers, a calendar permission flow or a local broadcast.
 * newInstance turns a base module configuration into a PlaylistListConfiguration through a Gson
 * round trip and stores it in the arguments with an actor id and an optional event item, which
 * onCreate then reads back. onViewCreated runs setView, then initViewModel, then notifies the view
 * model, plays any pending event item and checks for a forced update. setView must run before
 * initViewModel because the observers add their sections to the adapter that setView creates. The
 * fields refreshEventsPlaylists and lastSelectedEventItem keep state between callbacks: one flag
 * is set by an event "see more" tap and used in onResume, and the other holds the reminder target
 * until a permission result arrives.
 */
package com.dalnenia.nunchee.fx.playlists.fragment

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity
import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment
import com.dalnenia.nunchee.fx.cinematics.fragment.FitsContent
import com.dalnenia.nunchee.fx.cinematics.fragment.NavigationSceneryListener
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.adapters.NestedSectionAdapter
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.common.Section
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.components.login.config.PlaylistListConfiguration
import com.dalnenia.nunchee.fx.core.components.login.config.TopPlaylistAutoscrollConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.playlists.ContentType
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.NewsPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.remoteconfig.ForceUpdateChecker
import com.dalnenia.nunchee.fx.core.remoteconfig.ForceUpdateState
import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.DialogUtils
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.FXGson
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeStyleDeserializer
import com.dalnenia.nunchee.fx.core.utils.logger.LogExceptionDetails
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.viewmodel.video.WSCViewModel
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.playlists.R
import com.dalnenia.nunchee.fx.playlists.databinding.FragmentPlaylistBinding
import com.dalnenia.nunchee.fx.playlists.utils.onPlaylistItemActionClick
import com.dalnenia.nunchee.fx.playlists.utils.onPlaylistItemClick
import com.dalnenia.nunchee.fx.playlists.utils.registerPlaylistItemClick
import com.dalnenia.nunchee.fx.playlists.utils.registerPlaylistItemMainActionClick
import com.dalnenia.nunchee.fx.playlists.utils.registerPlaylistReminderEvent
import com.dalnenia.nunchee.fx.playlists.utils.registerSeeMoreButtonClicked
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistListViewModel

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Implements FitsContent for toolbar margin and refresh hooks, and OnPlaylistListener so the
 * section adapter can pass item, reminder and "see more" taps back to this fragment.
 */
class PlaylistListFragment : NuncheeFragment(), FitsContent,
    OnPlaylistListener {

    /**
     * Supplies subscription-required events in initViewModel, and onViewModel returns it as this
     * fragment's view model.
     */
    @Inject
    lateinit var wscViewModel: WSCViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var forceUpdateChecker: ForceUpdateChecker

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    /**
     * Builds PlaylistListViewModel in initViewModel, where actorId is used as the key.
     */
    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory
    /**
     * Read from the "actorID" argument in onCreate; it keys the view model and is passed to the
     * click helpers and to the detail broadcast.
     */
    lateinit var actorId: String
    /**
     * Created in setView; every later use goes through ?., so adapter updates do nothing while it
     * is null.
     */
    private var sectionsAdapter: NestedSectionAdapter? = null
    lateinit var configuration: PlaylistListConfiguration
    /**
     * Holds the playlist id and item from the last reminder tap, so the reminder can still be
     * created after an asynchronous permission request; it is cast to
     * EventPlaylistItemViewDataModel when used.
     */
    private var lastSelectedEventItem: Pair<String?, PlaylistItemViewDataModel>? = null
    private var navigationSceneryListener: NavigationSceneryListener? = null
    private lateinit var playlistListViewModel: PlaylistListViewModel
    /**
     * Optional item taken from the arguments; onViewCreated plays it, and onPause clears it, so a
     * view rebuilt without a new onCreate does not play it again.
     */
    private var eventPlaylistItemViewDataModel: EventPlaylistItemViewDataModel? = null
    /**
     * Set by a "see more" tap on an EVENT playlist; onResume only uses and resets it once calendar
     * permission is granted, so it stays set until then.
     */
    private var refreshEventsPlaylists = false

    private var _binding: FragmentPlaylistBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The run block returns Unit, so the elvis throw only fires when arguments is null; if a
        // required key is missing, the !! on that key's line fails instead.
        arguments?.run {
            configuration = getParcelable("configuration")!!
            actorId = getString("actorID")!!
            // May be null, because Gson returns null when newInstance is given null
            // serializedExtras.
            eventPlaylistItemViewDataModel = getParcelable(EVENT_PLAYLIST_ITEM)
        }
            ?: throw IllegalStateException("you should pass the required values through the arguments")

        logger.log("PlayListFragment", "Create playlist list view")
    }

    /**
     * Uses the same helper as onItemClick but skips the click analytics event, because this
     * playback comes from the arguments and not from a tap.
     */
    private fun dispatchVideoPlayRequest(item: PlaylistItemViewDataModel) {
        onPlaylistItemClick(requireContext(), actorId, childFragmentManager, item, fxAnalytics)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observers are registered and before the view model
        // starts sending playlists.
        setView()
        initViewModel()
        playlistListViewModel.onViewCreated(configuration)

        // Plays the event item passed through newInstance as soon as the list view is ready.
        eventPlaylistItemViewDataModel?.let { dispatchVideoPlayRequest(it) }
        forceUpdateCheck()
    }

    /**
     * Runs only when the host is a SceneCompatActivity. The checker receives the activity's
     * isForceUpdatedShowing flag: None does nothing, Mandatory shows a dialog that cannot be
     * cancelled, and Suggested shows a dialog the user can dismiss.
     */
    private fun forceUpdateCheck() {
        if (activity is SceneCompatActivity) {
            var sceneActivity = (activity as SceneCompatActivity)
            val isForceUpdatedShowing = sceneActivity.isForceUpdatedShowing
            // The activity flag must be non-null here because of the !!.
            when (val forceUpdateState = forceUpdateChecker.requiresMandatoryUpdate(isForceUpdatedShowing!!)) {
                is ForceUpdateState.None -> null
                is ForceUpdateState.Mandatory -> {
                    (activity as SceneCompatActivity).isForceUpdatedShowing = false
                    // The positive button gets a null listener in the builder, and the real
                    // listener is attached after show(). A click then opens the store but does not
                    // dismiss the dialog, so the mandatory prompt stays on screen.
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(requireContext().resources.getString(R.string.update_force_mandatory_title))
                    builder.setMessage(requireContext().resources.getString(R.string.update_force_mandatory_messsage))
                    builder.setCancelable(false)
                    builder.setPositiveButton(requireContext().resources.getString(R.string.update_force_mandatory_update_button), null)
                    val dialog = builder.create()
                    dialog.show()
                    // The button is fetched only after show(), because AlertDialog creates its
                    // buttons when it is shown.
                    val positiveButton: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    // Opens the store link carried by the Mandatory state with an ACTION_VIEW
                    // intent.
                    positiveButton.setOnClickListener { v -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(forceUpdateState.store))) }
                }
                is ForceUpdateState.Suggested -> {
                    (activity as SceneCompatActivity).isForceUpdatedShowing = false
                    // The "later" button has an empty handler, so pressing it only dismisses the
                    // dialog; the positive button opens the store link from the Suggested state.
                    AlertDialog.Builder(requireContext())
                        .setTitle(requireContext().resources.getString(R.string.update_force_suggested_title))
                        .setMessage(requireContext().resources.getString(R.string.update_force_suggested_messsage))
                        .setNegativeButton(requireContext().resources.getString(R.string.update_force_suggested_update_later)) { _, _ -> }
                        .setPositiveButton(requireContext().resources.getString(R.string.update_force_suggested_update_button)) { _, _ ->
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(forceUpdateState.store)))
                        }.create().show()
                }
            }
        }
    }

    /**
     * Keeps the parent as NavigationSceneryListener only when this fragment is nested in one. When
     * the field is null, this fragment handles its own loading display and eventRefreshFragment
     * refreshes.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is NavigationSceneryListener) {
            navigationSceneryListener = parentFragment as NavigationSceneryListener?
        }
    }

    override fun onResume() {
        super.onResume()
        val hasPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_CALENDAR
        )
        // Both conditions must hold. While the permission is missing, the flag stays set so a
        // later resume can still refresh the event playlists.
        if (hasPermission == PackageManager.PERMISSION_GRANTED && refreshEventsPlaylists) {
            playlistListViewModel.refreshEventPlaylistOnResume()
            refreshEventsPlaylists = false
        }
        // Called on every resume, after any event refresh.
        playlistListViewModel.onAppearView(configuration)
    }

    override fun onPause() {
        super.onPause()
        // Cleared so the argument item is played only once per created fragment.
        eventPlaylistItemViewDataModel = null
        playlistListViewModel.onDisappearView()
    }

    override fun applyToolbarMargin(apply: Boolean) {
        // Stored in the inherited property that setView passes to the adapter constructor, so it
        // only affects adapters built after this call.
        applyToolbarMargin = apply
    }

    /**
     * Refreshes only when there is no parent NavigationSceneryListener.
     */
    override fun eventRefreshFragment() {
        if (navigationSceneryListener == null) {
            refreshData()
        }
    }

    /**
     * Hides the partial progress bar, empties the adapter and asks the view model to reload with
     * the same configuration.
     */
    override fun refreshData() {
        binding.partialProgressPlaylist.root.visibility = View.GONE
        playlistListViewModel.eventItemUpdaterLiveData.removeObservers(this)
        playlistListViewModel.eventsPlaylistUpdaterLiveData.removeObservers(this)
        sectionsAdapter?.clearItems()
        playlistListViewModel.refreshData(configuration)
    }

    private fun setView() {
        view?.setBackgroundColor(NuncheeThemes.getColor(20005))
        // A LinearLayoutManager shows the sections as one vertical list.
        binding.contentRecycler.layoutManager = LinearLayoutManager(context)
        sectionsAdapter = NestedSectionAdapter(
            configuration.useAnimations,
            imageLoader,
            logger,
            fxAnalytics,
            applyToolbarMargin,
            configuration.emptyText
        )
        // This fragment receives all item, long press, reminder and "see more" taps from the
        // adapter.
        sectionsAdapter?.onPlaylistItemClickListener = this
        sectionsAdapter?.topPlaylistAppearance = configuration.topPlaylistIndications
        // Carousel autoscroll on the top playlist is taken from the configuration's enabled flag
        // and time.
        val autoscrollConfiguration = TopPlaylistAutoscrollConfiguration(
            configuration.carouselAutoScrollEnabled,
            configuration.carouselAutoScrollTime
        )
        sectionsAdapter?.topPlaylistAutoscrollConfiguration = autoscrollConfiguration
        binding.contentRecycler.adapter = sectionsAdapter
        // Nested scrolling is turned off on the outer recycler.
        binding.contentRecycler.isNestedScrollingEnabled = false
        // Loads the configured empty-state icon only when one is set, using its id, type and mode.
        configuration.emptyIcon?.let {
            Utilities.loadImage(
                requireContext(),
                binding.playlistEmptyState.emptyStateIv,
                it.get_id(),
                0,
                it.getType(),
                it.getMode()
            )
        }
        // Shows the empty text in the application's current language, with a text color taken from
        // the theme.
        configuration.emptyText?.let { txt ->
            binding.playlistEmptyState.emptyStateTv.text =
                LocalizedString.getLocalizedString(txt, FXCoreApplication.getInstance().language)
            binding.playlistEmptyState.emptyStateTv.setTextColor(
                NuncheeThemes.getTextColorByNuncheeColor(
                    20005
                )
            )
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment and keyed by actorId, so fragments with different actor ids get
        // separate view model instances.
        playlistListViewModel = ViewModelProviders.of(this, globalViewModelFactory)[actorId, PlaylistListViewModel::class.java]

        // When standalone, this shows the global transition loading indicator; when nested, the
        // parent scenery shows the progress.
        playlistListViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            if (navigationSceneryListener == null) {
                if (it) TransitionsIntents.startLoading() else TransitionsIntents.stopLoading()
            } else {
                navigationSceneryListener?.showProgress(it)
            }
        }

        playlistListViewModel.partialLoadingProgressMutableLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            if (it)
                binding.partialProgressPlaylist.root.visibility = View.VISIBLE
            else
                binding.partialProgressPlaylist.root.visibility = View.GONE
        }

        playlistListViewModel.throwableLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            Dialogs.createAndShowErrorDialog(requireContext(), childFragmentManager, it, Utilities.NuncheeDialog.SupportedType.GENERIC)
        }

        // Each emitted pair appends only its second element, the playlist, to the existing
        // sections.
        playlistListViewModel.singlePlaylistDetailLiveData.nonNullObserve(viewLifecycleOwner) {
            addPlaylist(it.second)
        }

        // A full list replaces the current sections: the adapter is cleared first, then each
        // playlist goes through addPlaylist's filter.
        playlistListViewModel.allPlaylistsDetailsLiveData.nonNullObserve(viewLifecycleOwner) { playlists ->
            sectionsAdapter?.clearItems()
            playlists.forEach {
                addPlaylist(it)
            }
        }

        // Reports a created calendar reminder through a snackbar.
        playlistListViewModel.notifyReminderWasAddedLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            notifyWithMessage(getString(R.string.add_event_calendar_message))
        }

        // Starts the Play review flow, records that the prompt was asked for, then tells the view
        // model the request was made.
        playlistListViewModel.reviewPromptLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            prepareReviewPrompt()
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.REVIEW_BY_DID_ASK_FOR_REVIEW_PROMPT.label, null)
            playlistListViewModel.onReviewPromptRequested()
        }

        // The pair carries the section id first and the updated event item second; the adapter
        // updates that item inside the recycler.
        playlistListViewModel.eventItemUpdaterLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            val eventItem = it.second
            val sectionId = it.first
            sectionsAdapter?.apply {
                updateEventItem(sectionId, eventItem, binding.contentRecycler)
            }
        }

        playlistListViewModel.eventsPlaylistUpdaterLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            // Rebuilds a whole event section using the playlist's own order, so the adapter can
            // replace it.
            val section = Section.Playlist(it.order, it)

            sectionsAdapter?.apply {
                updateEventPlaylistItems(section, binding.contentRecycler)
            }
        }

        playlistListViewModel.showEmptyView.observeSingleShotEvent(viewLifecycleOwner) {
            showEmptyPlaylistsView(it)
        }

        // Opens the purchase transition with the extras sent by the subscription-required event.
        wscViewModel.subscriptionRequiredLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            TransitionsIntents.sendWatchlistItemProductRequiredTransition(PurchaseProductsExtras(it))
        }
    }

    /**
     * Asks Play Core for review info and launches the flow when the request succeeds. On failure
     * it logs the exception's cause, and logs nothing when there is no cause.
     */
    private fun prepareReviewPrompt() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                manager.launchReviewFlow(requireActivity(), reviewInfo)
            } else {
                request.exception?.cause?.let { cause ->
                    logger.logException(
                        cause,
                        LogExceptionDetails(
                            PlaylistListFragment::class.java.simpleName,
                            "prepareReviewPrompt"
                        )
                    ) }
            }
        }
    }

    private fun addPlaylist(playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>) {
        // Empty or null items are skipped unless the playlist is external content. For example, an
        // EVENT playlist with zero items is dropped when isExternalContent is false, and added
        // when it is true.
        if (playlist.items?.isNotEmpty() == true || playlist.isExternalContent) {
            // NEWS goes to a handler that does nothing, and content types other than EVENT and OTT
            // are ignored.
            when (ContentType.create(playlist.contentType)) {
                ContentType.NEWS -> addNewsView(playlist as PlaylistViewDataModel<NewsPlaylistItemViewDataModel>)
                ContentType.EVENT -> addEventView(playlist as PlaylistViewDataModel<EventPlaylistItemViewDataModel>)
                ContentType.OTT -> addOTTView(playlist as PlaylistViewDataModel<OttPlaylistItemViewDataModel>)
                else -> { }
            }
        }
    }

    /**
     * Does nothing, so news playlists never reach the adapter.
     */
    private fun addNewsView(playlist: PlaylistViewDataModel<NewsPlaylistItemViewDataModel>) {
        // News playlists are not shown in this list
    }

    private fun addEventView(playlist: PlaylistViewDataModel<EventPlaylistItemViewDataModel>) {
        // Each playlist is wrapped in a section together with its order value.
        sectionsAdapter?.addItem(Section.Playlist(playlist.order, playlist))
    }

    private fun addOTTView(playlist: PlaylistViewDataModel<OttPlaylistItemViewDataModel>) {
        sectionsAdapter?.addItem(Section.Playlist(playlist.order, playlist))
    }

    /**
     * Toggles the empty-state container, and records an analytics event only when it is shown.
     */
    private fun showEmptyPlaylistsView(show: Boolean) {
        if (show) {
            binding.playlistEmptyState.emptyStateCL.visibility = View.VISIBLE
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PLAYLIST_LIST_EMPTY_VIEW.label)
        } else {
            binding.playlistEmptyState.emptyStateCL.visibility = View.GONE
        }
    }

    override fun onViewModel(): RxViewModel = wscViewModel

    /**
     * For EVENT playlists, sets the flag so event playlists are refreshed on the next resume once
     * calendar permission is granted. Every "see more" tap is tracked and then broadcast as a
     * detail request.
     */
    override fun onSeeMoreButtonClick(
        contentType: ContentType,
        playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>
    ) {
        if (contentType == ContentType.EVENT) {
            refreshEventsPlaylists = true
        }

        registerSeeMoreButtonClicked(fxAnalytics, playlist)
        requestPlaylistDetailTransition(playlist)
    }

    /**
     * Records the tap, then passes the item to the shared click helper with the actor id and child
     * fragment manager.
     */
    override fun onItemClick(item: PlaylistItemViewDataModel) {
        registerPlaylistItemClick(fxAnalytics, item)
        onPlaylistItemClick(requireContext(), actorId, childFragmentManager, item, fxAnalytics)
    }

    override fun onItemMainActionClick(item: PlaylistItemViewDataModel) {
        registerPlaylistItemMainActionClick(fxAnalytics, item)
        onPlaylistItemActionClick(requireContext(), actorId, childFragmentManager, item, fxAnalytics)
    }

    /**
     * The item is stored before the permission check, because if permission must be requested, the
     * result arrives later in onRequestPermissionsResult.
     */
    override fun onReminderButtonClick(playlistId: String?, item: PlaylistItemViewDataModel) {
        registerPlaylistReminderEvent(fxAnalytics, item)
        lastSelectedEventItem = Pair(playlistId, item)
        checkCalendarPermission()
    }

    /**
     * Shows the item title in a short toast placed near the top; nothing happens when the title is
     * null.
     */
    override fun onItemLongClick(item: PlaylistItemViewDataModel) {
        item.title?.let {
            val toast = Toast.makeText(context, LocalizedString.getLocalizedString(it), Toast.LENGTH_SHORT)
            val displaymetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
            // top is the screen height minus the list's height. The offset is the list height
            // minus top, clamped at zero. For example, a 2000 px screen and an 1800 px list give
            // top 200 and offset 1600, while an 800 px list gives 800 − 1200, which is clamped to
            // 0.
            val top = displaymetrics.heightPixels - binding.playlistParentCl.height
            var yOffset = Math.max(0, binding.playlistParentCl.height - top)
            toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, yOffset)
            // When the toast exposes its view and message text, that text is centered; otherwise
            // it keeps its default alignment.
            val v = toast.view?.findViewById<View>(android.R.id.message)
            if (v != null && v is TextView) v.gravity = Gravity.CENTER
            toast.show()
        }
    }

    /**
     * With permission granted, the stored reminder is created at once. If a rationale should be
     * shown, an explanation dialog asks for permission when confirmed; otherwise permission is
     * requested directly.
     */
    private fun checkCalendarPermission() {
        val hasPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_CALENDAR
        )
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            lastSelectedEventItem?.let { pair ->
                playlistListViewModel.onReminderClicked(pair.first, pair.second as EventPlaylistItemViewDataModel)
            }
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
            val title = getString(R.string.dialog_permission_explanation_title)
            val message = getString(R.string.dialog_permission_explanation_message_calendar)
            showCalendarPermissionDialog(title, message,
                { _, _ ->
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_CALENDAR),
                        CALENDAR_PERMISSION_REQ_CODE
                    )
                }
            )
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_CALENDAR),
                CALENDAR_PERMISSION_REQ_CODE
            )
        }
    }

    private fun notifyWithMessage(message: String) {
        // The snackbar goes into the parent's sceneryCl coordinator layout when nested in a
        // BottomNavigationSceneryFragment, and into this fragment's view otherwise; if no view is
        // found, nothing is shown.
        val snackbarView = if (parentFragment is BottomNavigationSceneryFragment) {
            parentFragment?.view?.findViewById<CoordinatorLayout>(R.id.sceneryCl)
        } else {
            view
        }
        snackbarView?.let {
            // Stays on screen until the OK action is pressed, with the background color taken from
            // the configuration.
            Utilities.buildColorSnackBar(
                it,
                configuration.backgroundMessageColor,
                message,
                getString(R.string.action_ok),
                null,
                Snackbar.LENGTH_INDEFINITE
            ).show()
        }
    }

    /**
     * Serializes the playlist to JSON and sends it, together with the actor id, as a local
     * broadcast with the PlaylistListSelected action, for any receiver registered with the app's
     * LocalBroadcastManager.
     */
    private fun requestPlaylistDetailTransition(playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>) {
        Intent("com.dalnenia.nunchee.fx.playlists.PlaylistListSelected").also { intent ->
            intent.putExtra("extras", FXGson.gson.toJson(playlist))
            intent.putExtra("actorSender", actorId)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            CALENDAR_PERMISSION_REQ_CODE -> {
                // An empty result array, such as after an interrupted request, counts as not
                // granted.
                if ((grantResults.isNotEmpty()
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ) {
                    // Creates the reminder that was saved before the permission request.
                    lastSelectedEventItem?.let { pair ->
                        playlistListViewModel.onReminderClicked(pair.first, pair.second as EventPlaylistItemViewDataModel)
                    }
                } else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                    val title = getString(R.string.dialog_permission_denied_title_calendar)
                    val message = getString(R.string.dialog_permission_denied_message_calendar)
                    showCalendarPermissionDialog(title, message)
                }
            }
        }
    }

    /**
     * Without a listener, the dialog only informs the user; the rationale path passes a listener
     * that starts the permission request.
     */
    private fun showCalendarPermissionDialog(
        title: String,
        message: String,
        clickListener: DialogInterface.OnClickListener? = null
    ) {
        DialogUtils.showPermissionExplanationDialog(
            context,
            title,
            message,
            clickListener
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view; the fragment itself
        // may outlive its view.
        _binding = null
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the calendar request.
         */
        private const val CALENDAR_PERMISSION_REQ_CODE = 100
        private const val EVENT_PLAYLIST_ITEM = "playlist_item"
        @JvmStatic
        fun newInstance(actorId: String?, configuration: FxBaseModuleConfiguration?, serializedExtras: String?): PlaylistListFragment {
            return PlaylistListFragment().apply {
                val gson = GsonBuilder()
                    .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
                    .registerTypeAdapter(NuncheeStyle::class.java, NuncheeStyleDeserializer())
                    .create()
                val configurationJson = gson.toJson(configuration?.baseConfig)
                val playlistConfig = gson.fromJson(configurationJson, PlaylistListConfiguration::class.java)
                // Null extras give a null item, so no playback is triggered in onViewCreated.
                val playlistItem = gson.fromJson(serializedExtras, EventPlaylistItemViewDataModel::class.java)
                arguments = bundleOf(
                    "actorID" to actorId,
                    "configuration" to playlistConfig,
                    EVENT_PLAYLIST_ITEM to playlistItem
                )
            }
        }
    }
}
