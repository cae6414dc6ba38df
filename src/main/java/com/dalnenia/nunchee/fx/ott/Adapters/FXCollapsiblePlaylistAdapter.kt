/*
 * Shows one flat list in which each element's class, and for pairs its contents, picks the row
 * layout. getItemViewType decides the type, onCreateViewHolder inflates the view, and
 * onBindViewHolder casts the element back to the shape that type implies. Rows holding a whole
 * playlist get their own horizontal RecyclerView and a nested adapter, both built anew on each
 * bind. Loader and Retry are marker objects appended at the end by showLoader and showRetry, and
 * addItems removes them before appending. Taps on vertical items, nested items and the retry row
 * all end in the Listener passed in.
 */
package com.dalnenia.nunchee.fx.ott.Adapters

import android.content.Context
import android.graphics.Color
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnenia.nunchee.fx.core.datamodels.FXNewsModels.NewsModel
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTStaffModel
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel
import com.dalnenia.nunchee.fx.core.databinding.ItemSectionRecyclerviewBinding
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.NewsPlaylist
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.OttPlaylist
import com.dalnenia.nunchee.fx.ott.components.common.adapter.PaginatedAdapter
import com.dalnenia.nunchee.fx.ott.components.common.playlist.PlaylistCellType
import com.dalnenia.nunchee.fx.ott.components.common.playlist.news.NewsPlaylistAdapter
import com.dalnenia.nunchee.fx.ott.components.common.playlist.ott.OttPlaylistAdapter
import com.dalnenia.nunchee.fx.ott.components.common.playlist.ott.OttPlaylistItemHolder
import com.dalnenia.nunchee.fx.ott.contentdetails.R
import com.dalnenia.nunchee.fx.ott.contentdetails.databinding.ItemErrorBinding
import com.dalnenia.nunchee.fx.ott.contentdetails.databinding.ItemOttContentDetailCastBinding
import com.dalnenia.nunchee.fx.ott.contentdetails.databinding.ItemPlaylistsBinding
import com.dalnenia.nunchee.fx.ott.contentdetails.databinding.ItemProgressBinding

/**
 * Rows of the OTT home and of a content's playlists, built from a mixed list:
 * - a SectionModel is a section header with the playlist's title;
 * - Pair(cellType, OttPlaylist or NewsPlaylist) is a horizontal row with the playlist's items;
 * - Pair(cellType, OTTPlaylistItemModel) is one item of a vertical playlist;
 * - Pair("hcast", OTTStaffModel[]) is the cast row.
 * While more playlists load, a loader or a retry row closes the list.
 */
class FXCollapsiblePlaylistAdapter(
    private val context: Context,
    private val items: ArrayList<Any>,
    private val backgroundColor: Int?,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Item and news taps come from both vertical rows and nested horizontal rows, while
     * onRetryPressed comes only from the retry row.
     */
    interface Listener {
        fun onItemClicked(item: OTTPlaylistItemModel)
        fun onNewsClicked(item: NewsModel)
        fun onRetryPressed()
    }

    /**
     * Marker rows are compared by identity, so no data element can be mistaken for them.
     */
    private object Loader
    private object Retry

    /**
     * New content goes after existing content because any marker row is removed first. With 5
     * elements whose last is Loader, the loader is removed, start becomes 4, and 3 new items are
     * reported as inserted at positions 4 to 6.
     */
    fun addItems(newItems: List<Any>) {
        removeStateRows()
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun showLoader() = showStateRow(Loader)

    fun showRetry() = showStateRow(Retry)

    /**
     * Removes only the first marker found. That is enough while markers are added only through
     * showStateRow, which keeps at most one in the list.
     */
    fun removeStateRows() {
        val index = items.indexOfFirst { it === Loader || it === Retry }
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Replacing the marker rather than adding another keeps the state rows from stacking:
     * showRetry after showLoader leaves only the retry row at the end.
     */
    private fun showStateRow(row: Any) {
        removeStateRows()
        items.add(row)
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount() = items.size

    /**
     * Order matters here. Sections and markers are checked first, the cast code is checked before
     * the element type, and anything left falls back to a playlist row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is SectionModel -> TYPE_SECTION
            item === Loader -> TYPE_LOADER
            item === Retry -> TYPE_RETRY
            // The cast row has its own view type, but onCreateViewHolder gives it the playlist
            // layout and bindRow fills it; the separate type only keeps its holders apart when
            // views are recycled.
            item is Pair<*, *> && item.first == PlaylistCellType.HorizontalCast.getCellTypeCode() -> TYPE_CAST
            item is Pair<*, *> && item.second is OTTPlaylistItemModel -> TYPE_ITEM
            else -> TYPE_ROW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SECTION -> BindingHolder(ItemSectionRecyclerviewBinding.inflate(inflater, parent, false))
            TYPE_LOADER -> BindingHolder(ItemProgressBinding.inflate(inflater, parent, false))
            TYPE_RETRY -> BindingHolder(ItemErrorBinding.inflate(inflater, parent, false))
            TYPE_ITEM -> OttPlaylistItemHolder(inflater.inflate(R.layout.item_ott_content_detail_playlist_16x9_v, parent, false))
            else -> BindingHolder(ItemPlaylistsBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Dispatch goes by holder class and then by binding class. A loader row matches no branch and
     * needs no binding, and the retry click listener is replaced on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is OttPlaylistItemHolder -> bindItem(holder, (item as Pair<*, *>).second as OTTPlaylistItemModel)
            is BindingHolder -> when (val binding = holder.binding) {
                is ItemSectionRecyclerviewBinding -> bindSection(binding, item as SectionModel)
                is ItemErrorBinding -> binding.itemOttError.setOnClickListener { listener.onRetryPressed() }
                is ItemPlaylistsBinding -> bindRow(binding, item as Pair<*, *>)
            }
        }
    }

    private fun bindSection(binding: ItemSectionRecyclerviewBinding, section: SectionModel) {
        @Suppress("UNCHECKED_CAST")
        binding.sectionText.text = Utilities.getStringFromHash(section.title as HashMap<String, String>?)
        // A section colour that Color.parseColor rejects counts as missing. The fallback order is
        // the section's colour, then the adapter's backgroundColor, then
        // Utilities.getColor(20005), and the text colour follows whichever one is chosen.
        val color = section.backgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: backgroundColor ?: Utilities.getColor(20005)
        binding.sectionCard.setCardBackgroundColor(color)
        binding.sectionText.setTextColor(NuncheeThemes.getTextColorByColor(color))
    }

    private fun bindItem(holder: OttPlaylistItemHolder, item: OTTPlaylistItemModel) {
        @Suppress("UNCHECKED_CAST")
        holder.titleTV.text = Utilities.getStringFromHash(item.title as HashMap<String, String>?)
        val image = Utilities.findImage(item.images, "backdrop", true)
        Utilities.loadImage(context, holder.imageIV, image?._id, R.drawable.backdrop16x9, image?.type)
        // playIV may be absent from the layout; when it is there, it shows only for items with at
        // least one video.
        holder.playIV?.visibility = if (item.videos.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { listener.onItemClicked(item) }
    }

    private fun bindRow(binding: ItemPlaylistsBinding, row: Pair<*, *>) {
        val recyclerView = binding.itemPlaylistRecyclerView
        // A new layout manager and a new adapter are set on every bind, so a recycled row keeps
        // nothing from the playlist it showed before.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A cell type code that the lookup does not resolve falls back to HorizontalBackdrop.
        val cellType = PlaylistCellType.fromCellTypeCode(row.first as String) ?: PlaylistCellType.HorizontalBackdrop
        when (val playlist = row.second) {
            is OttPlaylist -> recyclerView.adapter = OttPlaylistAdapter(context, cellType, recyclerView, playlist.items,
                lastPage(), noRetry(), object : PaginatedAdapter.OnItemClickListener<OTTPlaylistItemModel> {
                    override fun onItemClick(item: OTTPlaylistItemModel) = listener.onItemClicked(item)
                })
            is NewsPlaylist -> recyclerView.adapter = NewsPlaylistAdapter(recyclerView, playlist.items,
                lastPage(), noRetry(), object : PaginatedAdapter.OnItemClickListener<NewsModel> {
                    override fun onItemClick(item: NewsModel) = listener.onNewsClicked(item)
                })
            is Array<*> -> recyclerView.adapter = CastAdapter(playlist.filterIsInstance<OTTStaffModel>())
        }
    }

    /** The row shows the playlist's loaded page; it asks for no further page. */
    private fun <T> lastPage() = object : PaginatedAdapter.OnNextPageListener<T> {
        // Answers every page request at once with an empty list and never calls onError, so a
        // nested row never grows past its playlist's items.
        override fun fetchNextPage(onNextPage: (List<T>) -> Unit, onError: () -> Unit) = onNextPage(emptyList())
    }

    /**
     * Retry taps inside a nested row do nothing, since lastPage never reports an error.
     */
    private fun noRetry() = object : PaginatedAdapter.OnRetryNextPageListener {
        override fun onRetryNextPageClick() {}
    }

    /**
     * One holder type serves every binding-based row; it keeps the binding so onBindViewHolder can
     * match on the binding's class.
     */
    private class BindingHolder(val binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Declared inner so image loading can use the outer adapter's context. Each member shows its
     * name, its role and the image findImage picks for "square", with square1x1 as the
     * placeholder.
     */
    private inner class CastAdapter(private val staff: List<OTTStaffModel>) : RecyclerView.Adapter<BindingHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingHolder(ItemOttContentDetailCastBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = staff.size

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val binding = holder.binding as ItemOttContentDetailCastBinding
            val member = staff[position]
            binding.itemOttContentDetailCastTitle.text = Utilities.getStringFromHash(member.name)
            binding.itemOttContentDetailCastSubtitle.text = Utilities.getStringFromHash(member.role)
            val image = Utilities.findImage(member.images, "square", true)
            Utilities.loadImage(context, binding.itemOttContentDetailCastImage, image?._id, R.drawable.square1x1, image?.type)
        }
    }

    /**
     * The view type numbers only need to differ from each other. isHorizontal looks up a null code
     * as an empty string and is true only when the resulting type is in the horizontal variation
     * list.
     */
    companion object {
        private const val TYPE_SECTION = 0
        private const val TYPE_ROW = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_CAST = 3
        private const val TYPE_LOADER = 4
        private const val TYPE_RETRY = 5

        /**
         * True for the cell types drawn as one horizontal row per playlist.
         */
        @JvmStatic
        fun isHorizontal(cellType: String?): Boolean =
            PlaylistCellType.fromCellTypeCode(cellType ?: "") in PlaylistCellType.horizontalVariationsAsList()
    }
}
