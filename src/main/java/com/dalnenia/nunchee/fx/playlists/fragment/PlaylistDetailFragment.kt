/*
 * Shows one playlist in full: newInstance packs the actor id, a configuration and a playlist (or a
 * playlist link) into arguments, and onCreate reads them back. The fragment then draws one of
 * three layouts: a vertical list of event items, a grid of OTT items, or a stories or moments
 * widget when the cell type is "wsc". A PlaylistDetailViewModel, keyed by actorId, feeds loading
 * state, errors, further pages, item updates and reminder confirmations through LiveData that the
 * fragment observes. The adapters call back into the fragment for clicks and for loading the next
 * page. onViewCreated must run initViewModel before initPlaylistDetail, because the setup methods
 * register observers on the view model.
 */
package com.dalnenia.nunchee.fx.playlists.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import com.ixsafen.blazesdk.presets.BlazeMomentPresetThemes
import com.ixsafen.blazesdk.presets.BlazeStoriesPresetThemes
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.adapters.playlists.EventPlaylistAdapter
import com.dalnenia.nunchee.fx.core.adapters.playlists.OttPlaylistAdapter
import com.dalnenia.nunchee.fx.core.adapters.playlists.PaginatedListener
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.playlists.ContentType
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCMode
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.DialogUtils
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.getLocalizedString
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.PlaylistInterfaceAdapter
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.playlists.PlaylistItemDecoration
import com.dalnenia.nunchee.fx.core.wsc.Delegates
import com.dalnenia.nunchee.fx.events.ReminderContract
import com.dalnenia.nunchee.fx.playlists.R
import com.dalnenia.nunchee.fx.playlists.databinding.FragmentPlaylistDetailBinding
import com.dalnenia.nunchee.fx.playlists.model.BasePlaylistConfiguration
import com.dalnenia.nunchee.fx.playlists.model.PlaylistDetailConfiguration
import com.dalnenia.nunchee.fx.playlists.utils.onPlaylistItemActionClick
import com.dalnenia.nunchee.fx.playlists.utils.onPlaylistItemClick
import com.dalnenia.nunchee.fx.playlists.utils.registerPlaylistItemClick
import com.dalnenia.nunchee.fx.playlists.utils.registerPlaylistItemMainActionClick
import com.dalnenia.nunchee.fx.playlists.utils.registerPlaylistReminderEvent
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistDetailViewModel
import io.reactivex.disposables.Disposable
import java.io.IOException
import javax.inject.Inject

/**
 * The fragment is both the click listener and the pagination listener for whichever adapter it
 * builds, so item clicks and load-more requests from either adapter end up here.
 */
class PlaylistDetailFragment : NuncheeFragment(), OnPlaylistListener, PaginatedListener{

    /**
     * Starts as the playlist from the arguments; the addPlaylistPageLiveData observer replaces it
     * with the first fetched page when its items are null.
     */
    lateinit var playlistData: PlaylistViewDataModel<PlaylistItemViewDataModel>
    lateinit var playlistDetailViewModel: PlaylistDetailViewModel
    lateinit var configuration: PlaylistDetailConfiguration
    lateinit var actorId: String
    /**
     * At most one of the two adapters is created, chosen by content type; neither is created for
     * an empty or "wsc" playlist. Every adapter call therefore uses ?. and does nothing for the
     * adapter that is not in use.
     */
    private var linearPlaylistAdapter: EventPlaylistAdapter? = null
    private var gridPlaylistGridAdapter: OttPlaylistAdapter? = null
    private var _binding: FragmentPlaylistDetailBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so use it only while the view exists.
     */
    private val binding: FragmentPlaylistDetailBinding get() = _binding!!
    /**
     * Holds the subscription to the error dialog currently shown, so it can be disposed before the
     * next error subscribes its own dialog.
     */
    private var errorDisposable: Disposable? = null


    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var reminderUtils : ReminderContract

    /**
     * Keeps the item whose reminder was tapped while the calendar permission request is pending;
     * onRequestPermissionsResult reads it.
     */
    private var lastSelectedEventItem: PlaylistItemViewDataModel? = null

    companion object {
        /**
         * onRequestPermissionsResult matches this code to recognise the calendar permission
         * result.
         */
        private const val CALENDAR_PERMISSION_REQ_CODE = 100

        const val PLAYLIST = "playlist"

        @JvmStatic
        fun newInstance(actorId: String, configuration: FxBaseModuleConfiguration?, serializedExtras: String) = PlaylistDetailFragment().apply {
            // The two type adapters let Gson read NuncheeHexColor values and build the
            // PlaylistViewDataModel type from JSON.
            val gson = GsonBuilder()
                .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
                .registerTypeAdapter(PlaylistViewDataModel::class.java, PlaylistInterfaceAdapter())
                .create()


            // baseConfig is converted by a JSON round trip, written with toJson and read back as a
            // PlaylistDetailConfiguration, so only fields whose JSON names match are carried over.
            val playlistConfiguration = gson.fromJson(gson.toJson(configuration?.baseConfig),PlaylistDetailConfiguration::class.java)
            // The TypeToken keeps the generic item type, so Gson builds
            // PlaylistViewDataModel<PlaylistItemViewDataModel> rather than a raw type.
            val type = object : TypeToken<PlaylistViewDataModel<PlaylistItemViewDataModel>>() {}.type
            // A playlist link (/playlist/<id>) hands on only the playlist's id; its first page,
            // fetched by the view model, then sets up the detail.
            val playlistJson = if (serializedExtras.trimStart().startsWith("{")) serializedExtras else "{\"_id\":${gson.toJson(Uri.parse(serializedExtras).lastPathSegment)}}"
            // Extras that start with "{" (ignoring leading whitespace) are parsed as they are. A
            // link such as ".../playlist/42" becomes {"_id":"42"}, since gson.toJson quotes the
            // segment, and that gives a model whose items are null.
            val playlistDataModel : PlaylistViewDataModel<PlaylistItemViewDataModel> = gson.fromJson(playlistJson,type)

            // These keys must match the ones onCreate reads: "actorID", "configuration" and
            // "playlist".
            arguments = Bundle().apply {
                putSerializable("actorID", actorId)
                putParcelable("configuration",playlistConfiguration)
                putParcelable("playlist",playlistDataModel )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment cannot be created without arguments, and each !! below throws if its key is
        // missing, so it should be built through newInstance.
        val safeArgs = arguments ?: throw IllegalStateException("you should pass the required values through the arguments")
        configuration = safeArgs.getParcelable("configuration")!!
        actorId = safeArgs.getString("actorID")!!
        playlistData = safeArgs.getParcelable("playlist")!!
        logger.log("PlaylistDetailFragment", "Create playlist detail view")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPlaylistDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        initViewModel()
        // Draws the argument data straight away. For a link-built playlist the items are null, so
        // a non-"wsc" playlist shows the empty state until the first page arrives from the view
        // model.
        initPlaylistDetail(playlistData)
        playlistDetailViewModel.onViewCreated(playlistData, configuration)
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to refresh the event playlist every time the fragment resumes,
        // including the first time.
        playlistDetailViewModel.refreshEventPlaylistOnResume()
    }

    override fun eventRefreshFragment() {
        // Both adapters are emptied before refreshData, so pages delivered afterwards through
        // addPlaylistPageLiveData are appended to an empty list rather than after the old items.
        linearPlaylistAdapter?.resetItems()
        gridPlaylistGridAdapter?.resetItems()
        playlistDetailViewModel.eventItemUpdaterLiveData.removeObservers(this)
        playlistDetailViewModel.refreshData(configuration)
    }

    /**
     * The empty-state icon and text are only set when the configuration provides them; otherwise
     * the layout's own defaults stay.
     */
    private fun setView() {
        //load empty image
        configuration.emptyIcon?.let {
            Utilities.loadImage(requireActivity(), binding.playlistEmptyState.emptyStateIv, it.get_id(), 0, it.getType(), it.getMode())
        }

        // load empty message
        configuration.emptyText?.let {
            // The text is chosen from the localized map using the application's current language.
            binding.playlistEmptyState.emptyStateTv.text = getLocalizedString(it as Map<String, String>, FXCoreApplication.getInstance().language)
            binding.playlistEmptyState.emptyStateTv.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(20005))
        }
        view?.setBackgroundColor(NuncheeThemes.getColor(20005))
    }

    private fun initViewModel() {
        logger.log("PlaylistDetail", "Init view model")
        // Keying by actorId gives each actor its own PlaylistDetailViewModel instance within this
        // fragment's ViewModel store.
        playlistDetailViewModel = ViewModelProviders.of(this, globalViewModelFactory)[actorId, PlaylistDetailViewModel::class.java]

        playlistDetailViewModel.loadingLiveData.observeSingleShotEvent(this) {
            if (it) {
                TransitionsIntents.startLoading()
            } else {
                TransitionsIntents.stopLoading()
            }
        }

        // take(1) acts only on the first dialog action. Any error other than an IOException then
        // closes the scene and finishes the activity; for an IOException the dialog is dismissed
        // and the screen stays open.
        playlistDetailViewModel.throwableLiveData.observeSingleShotEvent(this) { throwable ->
            errorDisposable?.dispose()

            errorDisposable = requireContext().let { context ->
                Dialogs.createAndShowErrorDialog(context, childFragmentManager, throwable, Utilities.NuncheeDialog.SupportedType.GENERIC).selectedDialogActionStream().take(1).subscribe {
                    if (throwable !is IOException) {
                        TransitionsIntents.notifySceneClosed()
                        requireActivity().finish()
                    }
                }
            }
        }

        playlistDetailViewModel.addPlaylistPageLiveData.nonNullObserve(viewLifecycleOwner) {
            // When the playlist arrived as a link, the first page becomes playlistData and builds
            // the adapters. Those adapters start without items, so the addItems calls below still
            // fill them.
            if (playlistData.items == null) {
                playlistData = it
                initPlaylistDetail(it)
            }
            // Both sides are compared as strings: page 3 with last "3" gives true. With no
            // pagination the left side is null and the right side is the text "null", so
            // isLastPage is false.
            val isLastPage = it.pagination?.last == it.pagination?.page.toString()
            linearPlaylistAdapter?.isLastPage = isLastPage
            gridPlaylistGridAdapter?.isLastPage = isLastPage
            linearPlaylistAdapter?.showLoadingIndicator(false)
            gridPlaylistGridAdapter?.showLoadingIndicator(false)
            logger.log("PlaylistDetail", "Stop loading indicator for playlist ${it._id}")
            // Both casts run, but only the adapter matching the content type exists, so only that
            // one receives the page.
            linearPlaylistAdapter?.addItems(it.items as List<EventPlaylistItemViewDataModel>)
            gridPlaylistGridAdapter?.addItems(it.items as List<OttPlaylistItemViewDataModel>)
            logger.log("PlaylistDetail", "Add page ${it.pagination?.page} from playlist ${it._id}")
        }

        // The confirmation stays on screen until OK is tapped, because notifyWithMessage uses an
        // indefinite snackbar.
        playlistDetailViewModel.notifyReminderWasAddedLiveData.nonNullObserve(this) {
            notifyWithMessage(getString(R.string.add_event_calendar_message))
        }
    }

    /**
     * A "wsc" playlist is shown even without items, because its widget loads its content by label.
     * Content types other than EVENT and OTT only hide the empty state and draw nothing.
     */
    private fun initPlaylistDetail(playListData: PlaylistViewDataModel<PlaylistItemViewDataModel>) {
        val playlistIsNotEmpty = playListData.items?.isNotEmpty() ?: false
        val isCellTypeWsc = playListData.cellType == "wsc"

        if (!playlistIsNotEmpty && !isCellTypeWsc) {
            showEmptyState(true)
        }else {
            showEmptyState(false)

            when (ContentType.create(playListData.contentType)) {
                ContentType.EVENT -> {
                    setUpEventPlaylist(playListData as PlaylistViewDataModel<EventPlaylistItemViewDataModel>)
                    logger.log("PlaylistDetail", "Setup Event playlist ${playListData._id}")
                }
                ContentType.OTT -> {
                    setUpOttPlaylist(playListData as PlaylistViewDataModel<OttPlaylistItemViewDataModel>)
                    logger.log("PlaylistDetail", "Setup OTT playlist ${playListData._id}")
                }
                else -> {}
            }
        }

    }

    private fun showEmptyState(show: Boolean) {
        binding.playlistEmptyState.emptyStateCL.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Item colours and the date format are set only when the playlist defines them; otherwise the
     * adapter keeps its own defaults.
     */
    private fun setUpEventPlaylist(playListData: PlaylistViewDataModel<EventPlaylistItemViewDataModel>) {
        val titleTextColor = NuncheeThemes.getTextColorByColor(NuncheeThemes.getColor(20005))

        playListData.title?.let {
            binding.titleTv.text = it.getLocalizedString()
        }
        binding.titleTv.setTextColor(titleTextColor)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linearPlaylistAdapter = EventPlaylistAdapter(requireContext(), layoutManager, this)
        linearPlaylistAdapter?.imageLoader = imageLoader
        linearPlaylistAdapter?.listener = this
        linearPlaylistAdapter?.logger = logger
        linearPlaylistAdapter?.playlistId = playListData._id
        linearPlaylistAdapter?.useAnimations = configuration.useAnimations

        playListData.itemBackgroundColor?.let {
            linearPlaylistAdapter?.backgroundColor = it.colorInt
        }
        playListData.itemTitleTextColor?.let {
            linearPlaylistAdapter?.titleTextColor = it.colorInt
        }
        playListData.finishedTextColor?.let {
            linearPlaylistAdapter?.finishedTextColor = it.colorInt
        }
        playListData.dateFormat?.let {
            linearPlaylistAdapter?.dateFormat = it
        }
        linearPlaylistAdapter?.useAnimations = configuration.useAnimations

        with(binding.itemsRv) {
            this.layoutManager = layoutManager
            this.adapter = linearPlaylistAdapter
            itemAnimator = DefaultItemAnimator()
            // The decoration receives span 0 for the vertical list and the item count known at
            // setup time.
            addItemDecoration(PlaylistItemDecoration(resources.getDimension(R.dimen.core_spacing_small).toInt(),0, playListData.items?.size?:0 ,layoutManager))
        }

        // Single-item updates and whole-list replacements come from the view model; a replacement
        // with null items clears the list.
        playlistDetailViewModel.eventItemUpdaterLiveData.observeSingleShotEvent(viewLifecycleOwner) { item -> linearPlaylistAdapter?.updateSingleItem(item) }

        playlistDetailViewModel.eventsPlaylistUpdaterLiveData.observeSingleShotEvent(viewLifecycleOwner) { playlist -> linearPlaylistAdapter?.setItemsList((playlist.items) ?: arrayListOf()) }
    }

    /**
     * Sets the title, then builds either a label-driven widget for "wsc" cells or a grid adapter
     * for other cells.
     */
    private fun setUpOttPlaylist(playListData: PlaylistViewDataModel<OttPlaylistItemViewDataModel>) {
        val titleTextColor = NuncheeThemes.getTextColorByColor(NuncheeThemes.getColor(20005))

        val title = playListData.title
        title?.let {
            binding.titleTv.text = it.getLocalizedString()
        }
        binding.titleTv.setTextColor(titleTextColor)

        //check if is wsc then
        val isWSC = playListData.cellType == "wsc"

        if (isWSC) {
            //show wsc block
            if (playListData.wscResponse?.dataSource?.mode == WSCMode.MOMENTS) {
                binding.momentsGridWidget.visibility = View.VISIBLE
                binding.storyGridWidget.visibility = View.GONE
                binding.momentsGridWidget.initWidget(
                    BlazeMomentPresetThemes.GRID_WIDGET_RECTANGLE_2_COL,
                    BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel(playListData.wscResponse?.dataSource?.label?:"")),
                    widgetId = (title as HashMap<String, String>?)?.getLocalizedString() ?: "",
                    shouldOrderWidgetByReadStatus = true,
                    widgetDelegate = Delegates.widgetDelegate
                )
            } else {
                binding.storyGridWidget.visibility = View.VISIBLE
                binding.momentsGridWidget.visibility = View.GONE
                binding.storyGridWidget.initWidget(
                    BlazeStoriesPresetThemes.GRID_WIDGET_RECTANGLE_2_COL,
                    BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel(playListData.wscResponse?.dataSource?.label?:"")),
                    widgetId = (title as HashMap<String, String>?)?.getLocalizedString() ?: "",
                    widgetDelegate = Delegates.widgetDelegate, showCountdown = true)
            }
            // The RecyclerView is hidden because the widget shows the content itself.
            binding.itemsRv.visibility = View.GONE
        } else {
            // don't show wsc block
            var span = playListData.detailSpan
            // A detailSpan of 0 becomes 1 column, since GridLayoutManager rejects a span count
            // below 1.
            span = if (span == 0) 1 else span

            val layoutManagerGrid = GridLayoutManager(context, span, LinearLayoutManager.VERTICAL, false)
            gridPlaylistGridAdapter = OttPlaylistAdapter(layoutManagerGrid, this)
            gridPlaylistGridAdapter?.imageLoader = imageLoader
            gridPlaylistGridAdapter?.imageType = playListData.imageType
            gridPlaylistGridAdapter?.span = span
            gridPlaylistGridAdapter?.logger = logger
            gridPlaylistGridAdapter?.playlistId = playListData._id
            gridPlaylistGridAdapter?.showItemTitle = playListData.showItemTitle
            gridPlaylistGridAdapter?.listener = this

            with(binding.itemsRv) {
                this.layoutManager = layoutManagerGrid
                this.adapter = gridPlaylistGridAdapter
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(PlaylistItemDecoration(resources.getDimension(R.dimen.core_spacing_small).toInt(),span ,playListData.items?.size?:0 ,layoutManagerGrid))
            }
        }
    }

    /**
     * Called by an adapter when it needs more items. The page the view model fetches arrives
     * through addPlaylistPageLiveData, which hides the loading indicator and appends the items.
     */
    override fun loadMoreData() {
        playlistDetailViewModel.loadNextPage(configuration as BasePlaylistConfiguration)
        logger.log("PlaylistDetail", "Request next page")
    }

    /**
     * Gives the base fragment the view model it manages.
     */
    override fun onViewModel(): RxViewModel {
        return playlistDetailViewModel
    }

    override fun onItemClick(item: PlaylistItemViewDataModel) {
        // The analytics event is recorded before navigation starts; the main-action click below
        // follows the same order.
        registerPlaylistItemClick(fxAnalytics, item)
        onPlaylistItemClick(requireContext(), actorId, childFragmentManager, item, fxAnalytics)
    }

    override fun onItemMainActionClick(item: PlaylistItemViewDataModel) {
        registerPlaylistItemMainActionClick(fxAnalytics, item)
        onPlaylistItemActionClick(requireContext(), actorId, childFragmentManager, item, fxAnalytics)
    }

    override fun onReminderButtonClick(playlistId: String?, item: PlaylistItemViewDataModel) {
        registerPlaylistReminderEvent(fxAnalytics, item)
        lastSelectedEventItem = item
        // Permission is requested on every tap. The reminder itself is only added in
        // onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.WRITE_CALENDAR), CALENDAR_PERMISSION_REQ_CODE)
    }

    /**
     * Shows the item's localized title in a short toast; items without a title show nothing.
     */
    override fun onItemLongClick(item: PlaylistItemViewDataModel) {
        item.title?.let {
            val toast =  Toast.makeText(context, it.getLocalizedString(), Toast.LENGTH_SHORT)
            val toastView = toast.view
            // toast.view can be null, and then the toast is shown with its default gravity.
            val toastMessage = toastView?.findViewById<View>(android.R.id.message)
            if (toastMessage != null && toastMessage is TextView) {
                (toastMessage).gravity = Gravity.CENTER
            }
            toast.show()
        }
    }

    private fun notifyWithMessage(message: String ) {
        // Shown only while the fragment has a view; the snackbar uses the configured message
        // background colour.
        view?.let { vw ->
            val dynamicSnackBar = Utilities.buildColorSnackBar(vw, this.configuration.backgroundMessageColor, message, getString(R.string.action_ok), null, Snackbar.LENGTH_INDEFINITE)
            dynamicSnackBar.show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == CALENDAR_PERMISSION_REQ_CODE) {
            // Only one permission was requested, so grantResults[0] holds its result; the stored
            // item is treated as an event item.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                lastSelectedEventItem?.let { playlistDetailViewModel.onReminderClicked(it as EventPlaylistItemViewDataModel) }
            } else {
                // A rationale is offered when the system allows asking again; otherwise the dialog
                // explains that permission was denied.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                    showCalendarPermissionDialog(getString(R.string.dialog_permission_explanation_title), getString(R.string.dialog_permission_explanation_message_calendar))
                } else {
                    showCalendarPermissionDialog(getString(R.string.dialog_permission_denied_title_calendar), getString(R.string.dialog_permission_denied_message_calendar))
                }
            }
        }
    }

    private fun showCalendarPermissionDialog(title: String, message: String) {
        DialogUtils.showPermissionExplanationDialog(context, title, message, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; binding must not be read again until onCreateView runs.
        _binding = null
    }

    /**
     * Intentionally left without a body: this screen takes no action for "see more".
     */
    override fun onSeeMoreButtonClick(contentType: ContentType, playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>) {
    }

}
