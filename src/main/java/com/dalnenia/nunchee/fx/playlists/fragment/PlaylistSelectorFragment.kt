/*
 * Shows one playlist as a vertical, paged list inside a parent fragment and keeps the parent's
 * current item in step with the list. Arguments written by newInstance are read in onCreate.
 * onViewCreated builds the adapter, then subscribes to PlaylistSelectorViewModel and asks it for
 * data. A full playlist replaces the adapter contents and each further page is appended; every
 * non-empty load re-selects an item and reports it to the parent when the parent implements
 * WatchPlaylistListener.
 */
package com.dalnenia.nunchee.fx.playlists.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnenia.nunchee.fx.cinematics.fragment.WatchPlaylistListener
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.adapters.playlists.PaginatedListener
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.datamodels.playlists.ContentType
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.viewmodel.safelyObserve
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.playlists.PlaylistItemDecoration
import com.dalnenia.nunchee.fx.playlists.R
import com.dalnenia.nunchee.fx.playlists.adapter.PlaylistSelectorAdapter
import com.dalnenia.nunchee.fx.playlists.databinding.FragmentPlaylistSelectorBinding
import com.dalnenia.nunchee.fx.playlists.model.PlaylistSelectorConfiguration
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistSelectorViewModel
import javax.inject.Inject

/**
 * Acts as its own adapter listener: OnPlaylistListener receives item taps, and PaginatedListener
 * receives requests for the next page.
 */
class PlaylistSelectorFragment : NuncheeFragment(), OnPlaylistListener, PaginatedListener {

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var logger: Logger

    private var _binding: FragmentPlaylistSelectorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>
    private lateinit var configuration: PlaylistSelectorConfiguration
    private lateinit var actorId: String

    lateinit var playlistSelectorViewModel: PlaylistSelectorViewModel
    private lateinit var playlistAdapter: PlaylistSelectorAdapter
    /**
     * Stays null unless the parent fragment implements WatchPlaylistListener, so every parent call
     * below goes through a safe call.
     */
    private var watchPlaylistListener: WatchPlaylistListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be built through newInstance; without an arguments bundle, creation
        // fails at once.
        val arguments =
            arguments ?: throw IllegalStateException(
                "you should pass the required values through " +
                        "the arguments"
            )
        // Each key must hold a non-null value, because the !! here throws before the view is
        // built.
        actorId = arguments.getString(ACTOR_ID)!!
        playlist = arguments.getParcelable(PLAYLIST)!!
        configuration = arguments.getParcelable(CONFIGURATION)!!
        logger.log(TAG, "Create playlist selector view")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlaylistSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView creates playlistAdapter, and the observers registered by initViewModel use it,
        // so this order must stay.
        initView()
        initViewModel()
        // Data is requested only after the observers are attached, so the first results reach the
        // adapter.
        playlistSelectorViewModel.onViewCreated(playlist, configuration)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, not the hosting activity.
        if (parentFragment is WatchPlaylistListener) {
            watchPlaylistListener = parentFragment as WatchPlaylistListener
        }
    }

    /**
     * Needs a created view, because playlistAdapter is lateinit. Position -1 clears the highlight
     * before the view model delivers fresh data through setPlaylistLiveData.
     */
    fun refresh() {
        playlistAdapter.resetItems()
        playlistAdapter.setSelectedItemByPosition(-1)
        playlistSelectorViewModel.refreshData(configuration)
    }

    private fun initView() {
        // The empty icon and text are set up front; checkIfViewHasItems only toggles whether the
        // empty-state block is visible.
        configuration.emptyIcon?.let {
            Utilities.loadImage(
                requireActivity(),
                binding.playlistEmptyState.emptyStateIv,
                it.get_id(),
                0,
                it.getType(),
                it.getMode()
            )
        }

        configuration.emptyText?.let {
            binding.playlistEmptyState.emptyStateTv.text = LocalizedString
                .getLocalizedString(it, FXCoreApplication.getInstance().language)
            binding.playlistEmptyState.emptyStateTv.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(20005))
        }

        // The view is non-null here because onCreateView has already returned the root.
        view?.setBackgroundColor(NuncheeThemes.getColor(20005))

        initRecycler()
    }

    private fun initRecycler() {
        // This one layout manager is shared by the adapter, the RecyclerView and the item
        // decoration, so all three see the same scroll state.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        playlistAdapter = PlaylistSelectorAdapter(
            imageLoader,
            playlist.imageType,
            fxAnalytics,
            layoutManager,
            this
        )
        // Colours from the configuration override the adapter's defaults only when they are set.
        playlistAdapter.apply {
            logger = this@PlaylistSelectorFragment.logger
            itemListener = this@PlaylistSelectorFragment
            configuration.listColor1?.let {
                backgroundColor1 = it.colorInt
            }
            configuration.listColor2?.let {
                backgroundColor2 = it.colorInt
            }
            configuration.strokeColor?.let {
                strokeColor = it.colorInt
            }
        }
        binding.playlistRV.layoutManager = layoutManager
        binding.playlistRV.adapter = playlistAdapter
        // A null itemAnimator turns off RecyclerView's default animations, so resets and selection
        // changes redraw without fades.
        binding.playlistRV.itemAnimator = null
        binding.playlistRV.addItemDecoration(
            PlaylistItemDecoration(
                resources.getDimension(R.dimen.core_spacing_extra_tiny).toInt(),
                0,
                0,
                layoutManager
            )
        )
    }

    private fun initViewModel() {
        playlistSelectorViewModel =
            ViewModelProviders.of(this, globalViewModelFactory).get(
                PlaylistSelectorViewModel::class.java
            )

        // Without a listening parent, loading is shown through the global TransitionsIntents
        // indicator; otherwise the parent shows its own progress.
        playlistSelectorViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) { loading ->
            when (watchPlaylistListener) {
                null -> if (loading) TransitionsIntents.startLoading() else TransitionsIntents.stopLoading()
                else -> watchPlaylistListener?.showProgress(loading)
            }
        }

        playlistSelectorViewModel.throwableLiveData.observeSingleShotEvent(viewLifecycleOwner) { t ->
            Dialogs.createAndShowErrorDialog(
                requireContext(),
                childFragmentManager,
                t,
                Utilities.NuncheeDialog.SupportedType.GENERIC
            )
        }

        // A full playlist replaces everything: the adapter is cleared before the first page is
        // loaded.
        playlistSelectorViewModel.setPlaylistLiveData.safelyObserve(viewLifecycleOwner) { playlist ->
            logger.log(TAG, "set playlist ${playlist!!._id}")
            playlistAdapter.resetItems()
            loadPage(playlist.items ?: ArrayList<PlaylistItemViewDataModel>())
            checkIfViewHasItems()
        }

        // Later pages, requested through loadMoreData, are appended without clearing the adapter.
        playlistSelectorViewModel.addPlaylistPageLiveData.observeSingleShotEvent(viewLifecycleOwner) { playlist ->
            logger.log(TAG, "Add playlist ${playlist!!._id} page")
            loadPage(playlist.items ?: ArrayList<PlaylistItemViewDataModel>())
            checkIfViewHasItems()
        }
    }

    /*
     * Only items with at least one video are added to the list
     */
    private fun loadPage(playlistItems: ArrayList<PlaylistItemViewDataModel>) {
        // An empty page does not change the adapter or the selection. The caller still refreshes
        // the empty state afterwards.
        if (playlistItems.isNotEmpty()) {
            addPage(playlistItems)
            notifyChangeToParent()
        }
    }

    private fun checkIfViewHasItems() {
        // The count is taken after the videos and type filtering in addPage, so a page whose items
        // are all filtered out still shows the empty state.
        val isEmpty = playlistAdapter.itemCount == 0
        binding.playlistEmptyState.emptyStateCL.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun addPage(pageItemList: ArrayList<PlaylistItemViewDataModel>) {
        // Example: a page of five items, where two have null or empty videos and one is not an
        // OttPlaylistItemViewDataModel, adds two rows.
        val pageItems: ArrayList<PlaylistItemViewDataModel> = ArrayList<PlaylistItemViewDataModel>()
        pageItemList.forEach {
            if (!it.videos.isNullOrEmpty()) {
                pageItems.add(it)
            }
        }
        // isLastPage is read from the view model before the rows are added, so the adapter knows
        // whether to ask for another page.
        playlistAdapter.isLastPage = playlistSelectorViewModel.isLastPage()
        playlistAdapter.showLoadingIndicator(false)
        playlistAdapter.addItems(pageItems.filterIsInstance<OttPlaylistItemViewDataModel>())
    }

    /**
     * Called by the adapter; the next page comes back through addPlaylistPageLiveData.
     */
    override fun loadMoreData() {
        playlistSelectorViewModel.loadNextPage(configuration)
    }

    /**
     * Returns the view model to the NuncheeFragment base class.
     */
    override fun onViewModel(): RxViewModel {
        return playlistSelectorViewModel
    }

    override fun onItemClick(item: PlaylistItemViewDataModel) {
        // Does nothing when no parent listener is attached.
        watchPlaylistListener?.notifySelectedItem(item)
    }

    private fun notifyChangeToParent() {

        // Without a parent listener this is null, so the first row is highlighted and the notify
        // call is skipped.
        val selectedItem = watchPlaylistListener?.getSelectedItem()

        // With no prior selection, the first row becomes the selection and the parent is told
        // about it.
        if (selectedItem == null) {
            playlistAdapter.setSelectedItemByPosition(0)
            watchPlaylistListener?.notifySelectedItem(playlistAdapter.selectedItem as PlaylistItemViewDataModel)
        } else {
            // Example: if the parent holds an item with id "a" and this list contains "a", that
            // row is highlighted. If "a" is missing, the highlight stays as it is. In both cases
            // the parent reloads its item.
            selectedItem.id?.let { selectedItemID ->
                if (playlistAdapter.getPositionOfSelectedItemById(selectedItemID) != -1) {
                    playlistAdapter.setSelectedItemById(selectedItemID)
                }
            }
            watchPlaylistListener?.reloadSelectedItem()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so it does not outlive the view; any later access through binding
        // throws.
        _binding = null
    }

    /**
     * These OnPlaylistListener callbacks do nothing on this screen.
     */
    override fun onItemLongClick(item: PlaylistItemViewDataModel) {
    }

    override fun onReminderButtonClick(playlistId: String?, item: PlaylistItemViewDataModel) {
    }

    override fun onItemMainActionClick(item: PlaylistItemViewDataModel) {
    }

    override fun onSeeMoreButtonClick(
        contentType: ContentType,
        playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>
    ) {
    }

    companion object {
        private const val ACTOR_ID = "actorID"
        private const val PLAYLIST = "playlist"
        private const val CONFIGURATION = "configuration"
        private const val TAG = "PlaylistSelectorFragment"

        @JvmStatic
        fun newInstance(
            actorId: String?,
            playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>,
            configuration: PlaylistSelectorConfiguration?
        ): PlaylistSelectorFragment {
            val fragment = PlaylistSelectorFragment()
            val bundle = Bundle()
            // actorId is stored with putSerializable but read back in onCreate with getString,
            // which works because a String is stored under the same key.
            bundle.putSerializable(ACTOR_ID, actorId)
            bundle.putParcelable(PLAYLIST, playlist)
            // A null configuration is accepted here but makes onCreate throw.
            bundle.putParcelable(CONFIGURATION, configuration)
            fragment.arguments = bundle
            return fragment
        }
    }
}
