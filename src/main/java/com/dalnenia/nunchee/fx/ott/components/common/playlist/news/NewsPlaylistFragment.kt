/*
 * Shows one news playlist inside a pager. onCreate reads the configuration, the playlist holder
 * and the actor id from the arguments. onViewCreated then gets a view model scoped to the activity
 * and keyed by playlist id, and starts observing it. The adapter asks for more pages through
 * fetchNextPage, which stores callbacks that the view model's live data calls later. Item clicks
 * go to the view model and come back as a one-time event that is sent as a local broadcast.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.news

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnenia.nunchee.fx.core.datamodels.FXNewsModels.NewsModel
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.NewsPlaylist
import com.dalnenia.nunchee.fx.ott.components.common.adapter.PaginatedAdapter
import com.dalnenia.nunchee.fx.ott.components.common.playlist.OttPlaylistViewModelFactory
import com.dalnenia.nunchee.fx.ott.components.common.playlist.PaginatedPlaylistHolder
import com.dalnenia.nunchee.fx.ott.components.common.viewpager.PlaylistFragment
import com.dalnenia.nunchee.fx.ott.components.common.viewpager.safeContext

internal class NewsPlaylistFragment
    : PlaylistFragment(),
        PaginatedAdapter.OnNextPageListener<NewsModel>,
        PaginatedAdapter.OnRetryNextPageListener,
        PaginatedAdapter.OnItemClickListener<NewsModel> {

    private lateinit var paginatedPlaylistHolder: PaginatedPlaylistHolder<NewsPlaylist>
    private lateinit var configuration: FXOTTConfiguration
    private lateinit var actorId:String
    private lateinit var newsPlaylistViewModel: NewsPlaylistViewModel
    private var onNextPageListener: ((List<NewsModel>) -> Unit)? = null
    private var onErrorListener: (() -> Unit)? = null
    private lateinit var newsPlaylistAdapter: NewsPlaylistAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignArguments()
    }

    private fun assignArguments() {
        // All three arguments are required: a missing bundle throws IllegalStateException, and a
        // missing key fails the non-null assertion with a NullPointerException.
        arguments?.let { args ->
            configuration = args.getParcelable("CONFIGURATION_KEY")!!
            paginatedPlaylistHolder = args.getParcelable("PLAYLIST_HOLDER_KEY")!!
            actorId = args.getString("ACTOR_ID_KEY")!!
        } ?: throw IllegalStateException("you need to pass the arguments for this fragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ottFactory =
            OttPlaylistViewModelFactory(
                configuration,
                paginatedPlaylistHolder.playlist
            )
        // Keying by playlist id on the activity scope gives each playlist in the pager its own
        // view model, which outlives this fragment's view.
        newsPlaylistViewModel =
                ViewModelProviders.of(activity!!, ottFactory)
                .get(paginatedPlaylistHolder.playlist.id, NewsPlaylistViewModel::class.java)
        bindToViewModel()
    }

    private fun bindToViewModel() {
        // Restored items are added to the adapter before the scroll position is restored, so the
        // saved position has rows to land on.
        newsPlaylistViewModel.restoredStateLiveData.nonNullObserve(viewLifecycleOwner) {news ->
            newsPlaylistAdapter.addItems(news)
            restoreListLayoutPosition()
        }
        // Pages and errors go to whichever callbacks fetchNextPage stored last; if none has been
        // stored yet, the result is dropped.
        newsPlaylistViewModel.ottPlaylistItemModelLiveData.nonNullObserve(viewLifecycleOwner) {news ->
            onNextPageListener?.invoke(news)
        }
        newsPlaylistViewModel.errorLiveData.nonNullObserve(viewLifecycleOwner) {
            onErrorListener?.invoke()
        }
        newsPlaylistViewModel.requestDetailTransition.observeSingleShotEvent(viewLifecycleOwner) { news ->
            requestDetailTransition(news)
        }
        // Called only after every observer above is attached.
        newsPlaylistViewModel.initialize()
    }
    private fun requestDetailTransition(news: NewsModel)
    {
        val intentFilter = "com.dalnenia.nunchee.fx.news.FXNewsListItemSelected"
        val intent = Intent(intentFilter)
        // The receiver gets only the news id and this fragment's actor id, not the whole model.
        intent.putExtra("extras", news._id)
        intent.putExtra("actorSender", actorId)
        LocalBroadcastManager.getInstance(safeContext).sendBroadcast(intent)
    }

    override fun buildPlaylistAdapter(recyclerView: RecyclerView): RecyclerView.Adapter<*> {
        newsPlaylistAdapter =
                NewsPlaylistAdapter(recyclerView, paginatedPlaylistHolder.playlist.items, this, this,this)
        return newsPlaylistAdapter
    }

    // Each call overwrites the previous callbacks, so only the latest caller receives the next
    // page or error.
    override fun fetchNextPage(onNextPage: (List<NewsModel>) -> Unit, onError: () -> Unit) {
        onNextPageListener = onNextPage
        onErrorListener = onError
        newsPlaylistViewModel.fetchNextPage()
    }

    override fun onItemClick(item: NewsModel) {
        newsPlaylistViewModel.playlistItemClicked(item)
    }

    // A retry reuses the callbacks stored by the last fetchNextPage call.
    override fun onRetryNextPageClick() {
        newsPlaylistViewModel.fetchNextPage()
    }
}
