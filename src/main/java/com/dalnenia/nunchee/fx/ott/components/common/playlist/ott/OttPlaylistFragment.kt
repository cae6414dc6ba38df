/*
 * Shows one paginated OTT playlist and turns taps on its items into navigation. Arguments read in
 * onCreate supply the configuration, the playlist holder and an actor id. onViewCreated then gets
 * an OttPlaylistViewModel and subscribes to it, and the adapter built in buildPlaylistAdapter
 * receives restored items from it. Page requests go from the adapter through fetchNextPage to the
 * view model, and its results come back through LiveData to callbacks kept in fields. Item clicks
 * go to the view model, which answers with one of three single-shot events: detail by local
 * broadcast, a video selection dialog, or the player.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.ott

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.FXVideoSelectionDialogFragment
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.OttPlaylist
import com.dalnenia.nunchee.fx.ott.components.common.adapter.PaginatedAdapter
import com.dalnenia.nunchee.fx.ott.components.common.playlist.OttPlaylistViewModelFactory
import com.dalnenia.nunchee.fx.ott.components.common.playlist.PaginatedPlaylistHolder
import com.dalnenia.nunchee.fx.ott.components.common.viewpager.PlaylistFragment
import com.dalnenia.nunchee.fx.ott.components.common.viewpager.safeContext

class OttPlaylistFragment : PlaylistFragment(), PaginatedAdapter.OnNextPageListener<OTTPlaylistItemModel>, PaginatedAdapter.OnItemClickListener<OTTPlaylistItemModel>, PaginatedAdapter.OnRetryNextPageListener {

    /**
     * Callbacks from the latest fetchNextPage call. They stay set afterwards, so every later page
     * or error emission, including those from retries, goes to them.
     */
    private var onNextPageListener: ((List<OTTPlaylistItemModel>) -> Unit)? = null
    private var onErrorListener: (() -> Unit)? = null

    private lateinit var configuration: FXOTTConfiguration
    private lateinit var paginatedPlaylistHolder: PaginatedPlaylistHolder<OttPlaylist>
    private lateinit var actorId : String
    private lateinit var ottPlaylistViewModel: OttPlaylistViewModel
    private lateinit var ottPlaylistAdapter: OttPlaylistAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before onViewCreated, because the view model factory there
        // needs configuration and paginatedPlaylistHolder.
        assignArguments()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModelProviderFactory = OttPlaylistViewModelFactory(configuration, paginatedPlaylistHolder.playlist)
        // Scoped to the activity and keyed by the playlist id, so each playlist has its own view
        // model that outlives this fragment's view. Fragments showing the same playlist id in one
        // activity share one instance. activity!! throws if the fragment is not attached.
        ottPlaylistViewModel = ViewModelProviders.of(activity!!, viewModelProviderFactory).get(paginatedPlaylistHolder.playlist.id, OttPlaylistViewModel::class.java)


        bindToViewModel()
    }

    private fun assignArguments() {
        // Throws IllegalStateException when there is no bundle. Each !! below throws
        // NullPointerException if its key is absent.
        val args = arguments ?: throw IllegalStateException("you need to pass the arguments for this fragment")

        configuration = args.getParcelable("CONFIGURATION_KEY")!!

        paginatedPlaylistHolder = args.getParcelable<PaginatedPlaylistHolder<OttPlaylist>>("PLAYLIST_HOLDER_KEY")!!

        val getactorId = args.getString("ACTOR_ID_KEY")

        actorId  = getactorId!!

    }

    private fun bindToViewModel() {
        with(ottPlaylistViewModel) {
            // Uses ottPlaylistAdapter, so buildPlaylistAdapter must already have set that field
            // when this fires, or the lateinit access throws.
            restoredStateLiveData.nonNullObserve(viewLifecycleOwner) {
                ottPlaylistAdapter.addItems(it)
                restoreListLayoutPosition()
            }

            ottPlaylistItemModelLiveData.nonNullObserve(viewLifecycleOwner) {
                // Pages that arrive before any fetchNextPage call find no listener and are
                // dropped.
                val onNextPageListener = onNextPageListener ?: return@nonNullObserve

                onNextPageListener.invoke(it)
            }

            errorLiveData.nonNullObserve(viewLifecycleOwner) {
                val onErrorListener = onErrorListener ?: return@nonNullObserve

                onErrorListener.invoke()
            }

            requestDetailTransition.observeSingleShotEvent(this@OttPlaylistFragment) {
                requestDetailTransition(it)
            }

            requestVideoSelectionTransition.observeSingleShotEvent(this@OttPlaylistFragment) {
                requestVideoSelectionTransition(it)
            }

            requestVideoPlayerTransition.observeSingleShotEvent(this@OttPlaylistFragment) {
                requestVideoPlayerTransition(it)
            }

            // Called only after every observer above is attached.
            initialize()
        }
    }

    override fun buildPlaylistAdapter(recyclerView: RecyclerView): RecyclerView.Adapter<*> {
        val context = safeContext
        val cellType = paginatedPlaylistHolder.playlistCellType
        val items = paginatedPlaylistHolder.playlist.items

        // The fragment passes itself three times, as the next-page, item-click and retry listener.
        ottPlaylistAdapter = OttPlaylistAdapter(context, cellType, recyclerView, items, this, this, this)
        return ottPlaylistAdapter
    }

    override fun fetchNextPage(onNextPage: (List<OTTPlaylistItemModel>) -> Unit, onError: () -> Unit) {
        this.onNextPageListener = onNextPage
        this.onErrorListener = onError

        ottPlaylistViewModel.fetchNextPage()
    }

    /**
     * Starts another page load, whose result goes to the callbacks stored by the last
     * fetchNextPage.
     */
    override fun onRetryNextPageClick() {
        ottPlaylistViewModel.fetchNextPage()
    }

    override fun onItemClick(item: OTTPlaylistItemModel) {
        this.ottPlaylistViewModel.playlistItemClicked(item)
    }

    private fun requestDetailTransition(model: OTTPlaylistItemModel) {
        // Only receivers registered with LocalBroadcastManager for this exact action get the item
        // id ("extras") and the actor id ("actorSender").
        val intent = Intent("com.dalnenia.nunchee.fx.ott.ContentSelected")
        intent.putExtra("extras", model._id)
        intent.putExtra("actorSender", actorId)
        LocalBroadcastManager.getInstance(safeContext).sendBroadcast(intent)
    }

    private fun requestVideoSelectionTransition(item: OTTPlaylistItemModel) {
        val videos = item.videos
        // item.title must be a HashMap at runtime, or this cast throws ClassCastException.
        val title = item.title as HashMap<String, String>
        FXVideoSelectionDialogFragment
                .newInstance(videos, LocalizedString.getLocalizedString(title))
                .show(requireFragmentManager(), "BSDialog")
    }

    private fun requestVideoPlayerTransition(item: OTTPlaylistItemModel) {
        // Index 0 exists on this path because the view model emits this event only when the item
        // has exactly one video.
        val id = item.videos[0].id
        EventsHandler.dispatchVideoPlayRequest(context,id)

    }
}
