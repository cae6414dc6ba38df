/*
 * Hosts a vertical RecyclerView driven by FXCollapsiblePlaylistAdapter and routes that adapter's
 * callbacks. Content and news taps become local broadcasts tagged with the actor id, or video play
 * requests, and retry presses go to the RetryLoadMore that was passed in. Both newInstance
 * overloads set their state as fields on the new instance, not in the arguments bundle. Rows added
 * before the view exists go into items, which the adapter receives in onViewCreated. After that,
 * addMoreData, showError, removeRetry and showGetMorePlaylistsLoader act on the live adapter.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ViewElements

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler
import com.dalnenia.nunchee.fx.core.datamodels.FXNewsModels.NewsModel
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.FXVideoSelectionDialogFragment
import com.dalnenia.nunchee.fx.ott.Adapters.FXCollapsiblePlaylistAdapter
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.BottomReached
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.RetryLoadMore
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.ViewModel.PlaylistLayout
import com.dalnenia.nunchee.fx.ott.contentdetails.databinding.FragmentOttPlaylistBinding

/**
 * The playlists of the OTT home and of a content's detail, one under the other (see
 * FXCollapsiblePlaylistAdapter). A tap on a content opens it when it has a detail, otherwise plays
 * its video; a tap on a news opens the news. Scrolling to the end asks the home for more
 * playlists; it adds them with addMoreData, or calls showError to offer a retry.
 *
 * The rows hold non-parcelable pairs, so the fragment must be created through newInstance.
 */
class FXOTTCollapsiblePlaylistFragment : Fragment(), FXCollapsiblePlaylistAdapter.Listener {

    private var _binding: FragmentOttPlaylistBinding? = null
    private val binding get() = _binding!!

    /**
     * Rows for the adapter: playlist pairs, section headers or whatever else the caller built.
     * They are passed to the adapter's constructor in onViewCreated and collect addMoreData rows
     * while there is no adapter.
     */
    private var items = ArrayList<Any>()
    private var configuration: FXOTTConfiguration? = null
    private var actorId: String? = null
    /**
     * Set only by the content overload; the home overload leaves it null, and the adapter receives
     * it as is.
     */
    private var backgroundColor: Int? = null
    /**
     * bottomReached and retryLoadMore are set only by the home overload, so a content fragment
     * never asks for more playlists and ignores retry presses.
     */
    private var bottomReached: BottomReached? = null
    private var retryLoadMore: RetryLoadMore? = null
    private var adapter: FXCollapsiblePlaylistAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOttPlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the layout's tab strip; all rows are shown in this single list instead.
        binding.fragmentOttPlaylistSlidingTabLayout.visibility = View.GONE
        val recyclerView = binding.fragmentOttPlaylistContainer
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        adapter = FXCollapsiblePlaylistAdapter(requireContext(), items, backgroundColor, this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires only while scrolling down with the last row on screen. For example, with
                // 10 rows and last visible position 9 it fires, but not at position 8. Every
                // further downward scroll event re-checks, so onBottomIsReached can be called
                // several times before new rows arrive.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    bottomReached?.onBottomIsReached()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // With no adapter, showError, removeRetry and showGetMorePlaylistsLoader do nothing, and
        // addMoreData writes to items until the next onViewCreated.
        adapter = null
    }

    fun addMoreData(list: ArrayList<Any>) {
        // With a live adapter the rows go to it; when the adapter is null they are appended to
        // items, so the next onViewCreated shows them.
        adapter?.addItems(list) ?: items.addAll(list)
    }

    fun showError() {
        adapter?.showRetry()
    }

    fun removeRetry() {
        adapter?.removeStateRows()
    }

    fun showGetMorePlaylistsLoader() {
        adapter?.showLoader()
    }

    override fun onRetryPressed() {
        retryLoadMore?.onRetryPressed()
    }

    override fun onItemClicked(item: OTTPlaylistItemModel) {
        // A null video array counts as empty, so an item without a detail and without videos
        // ignores the tap.
        val videos = item.videos ?: emptyArray()
        // The order of the branches decides the outcome. An item with a detail opens the detail
        // even when it has videos. Otherwise several videos open the chooser, exactly one plays at
        // once, and none does nothing.
        when {
            item.isDisplayDetail -> sendSelection("com.dalnenia.nunchee.fx.ott.ContentSelected", item._id)
            videos.size > 1 -> {
                @Suppress("UNCHECKED_CAST")
                val title = Utilities.getStringFromHash(item.title as HashMap<String, String>?)
                FXVideoSelectionDialogFragment.newInstance(videos, title).show(childFragmentManager, "BSDialog")
            }
            videos.size == 1 -> EventsHandler.dispatchVideoPlayRequest(context, videos[0].id)
        }
    }

    override fun onNewsClicked(item: NewsModel) {
        sendSelection("com.dalnenia.nunchee.fx.news.FXNewsListItemSelected", item._id)
    }

    /**
     * Content and news taps share this broadcast shape: the id under "extras" and this fragment's
     * actor id under "actorSender". LocalBroadcastManager delivers it only within the app's own
     * process.
     */
    private fun sendSelection(action: String, id: String?) {
        val intent = Intent(action).apply {
            putExtra("extras", id)
            putExtra("actorSender", actorId)
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    companion object {
        /**
         * A content's playlists. In view-pager mode the rows carry no section header, so each row
         * gets the header of its section in front of it.
         */
        @JvmStatic
        fun newInstance(
            items: ArrayList<Any>,
            configuration: FXOTTConfiguration?,
            actorId: String?,
            backgroundColor: Int,
            viewPager: Boolean,
            sections: ArrayList<SectionModel>?
        ) = FXOTTCollapsiblePlaylistFragment().apply {
            this.configuration = configuration
            this.actorId = actorId
            this.backgroundColor = backgroundColor
            // Sections are interleaved only in view-pager mode with a non-empty section list.
            // Otherwise the caller's list is used as is, without the copy the home overload makes.
            this.items = if (viewPager && !sections.isNullOrEmpty()) withSections(items, sections) else items
        }

        /**
         * The home's playlists, with paging of more playlists.
         */
        internal fun newInstance(
            items: ArrayList<Any>,
            configuration: FXOTTConfiguration?,
            actorId: String?,
            bottomReached: BottomReached?,
            retryLoadMore: RetryLoadMore?,
            playlistLayout: PlaylistLayout
        ): FXOTTCollapsiblePlaylistFragment? = FXOTTCollapsiblePlaylistFragment().apply {
            this.configuration = configuration
            this.actorId = actorId
            this.bottomReached = bottomReached
            this.retryLoadMore = retryLoadMore
            // Copies the list, so rows added to items before the view exists do not change the
            // caller's list.
            this.items = ArrayList(items)
        }

        /**
         * Puts the next unused section in front of each Pair row whose first element is not
         * "hcast". Other rows and "hcast" pairs get no section, and once the sections run out,
         * later pairs get none either. For example, rows [P(a), P(hcast), X, P(b)] with sections
         * [S1] become [S1, P(a), P(hcast), X, P(b)].
         */
        private fun withSections(items: ArrayList<Any>, sections: List<SectionModel>): ArrayList<Any> {
            val rows = ArrayList<Any>()
            var section = 0
            items.forEach {
                if (it is Pair<*, *> && it.first != "hcast" && section < sections.size) rows.add(sections[section++])
                rows.add(it)
            }
            return rows
        }
    }
}
