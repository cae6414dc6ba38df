/*
 * Shows a titled, horizontally scrolling grid of event items with an optional "see more" button.
 * Construction inflates the layout and creates one GridLayoutManager and one EventPlaylistAdapter.
 * setupView attaches both to the RecyclerView and gives the adapter its image loader, listener and
 * logger. applyAppearance copies style settings onto the layout manager and adapter, and setItems
 * rebuilds the spacing decoration before passing the list on.
 */
package com.dalnenia.nunchee.fx.core.views.playlists

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.adapters.playlists.EventPlaylistAdapter
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.databinding.EventPlaylistViewBinding
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader

class EventPlaylistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view on first access; the init block reads it, so inflation
     * happens during construction.
     */
    private val binding: EventPlaylistViewBinding by lazy { EventPlaylistViewBinding.inflate(LayoutInflater.from(context), this, true) }
    private var gridLayoutManager: GridLayoutManager? = null
    private var adapter: EventPlaylistAdapter? = null

    init {
        EventPlaylistViewBinding.bind(binding.root)
        orientation = VERTICAL
        // Starts with three rows scrolling horizontally; applyAppearance may change the span count
        // later.
        gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
        adapter = EventPlaylistAdapter(context, gridLayoutManager!!,null)
    }

    /**
     * Until this runs the RecyclerView has neither a layout manager nor an adapter, so call it
     * before setItems.
     */
    fun setupView(imageLoader: ImageLoader, listener: OnPlaylistListener?, logger: Logger) {
        binding.playlistRv.layoutManager = gridLayoutManager
        binding.playlistRv.adapter = adapter

        adapter?.listener = listener
        adapter?.imageLoader = imageLoader
        adapter?.logger = logger
    }

    /**
     * A null field leaves the current value in place, so an appearance can change only some
     * settings.
     */
    fun applyAppearance(appearance: EventPlaylistAppearance) {
        appearance.span?.let { span ->
            gridLayoutManager?.spanCount = span
        }

        appearance.forceShowDate?.let {
            adapter?.forceShowDate = it
        }

        appearance.itemBackgroundColor?.let { backgroundColor ->
            adapter?.backgroundColor = backgroundColor
        }

        appearance.itemTitleTextColor?.let { titleTextColor ->
            adapter?.titleTextColor = titleTextColor
        }

        appearance.finishedTextColor?.let { finishedTextColor ->
            adapter?.finishedTextColor = finishedTextColor
        }


        appearance.dateFormat?.let {
            adapter?.dateFormat = it
        }

        appearance.useAnimations?.let {
            adapter?.useAnimations = it
        }

        // Only hides the button; a later setWatchMoreListener call shows it again, so call order
        // decides visibility.
        if(!appearance.showSeeMoreButton){
            binding.showMoreBtn.visibility = GONE
        }
    }

    fun setPlaylistTitle(title: String?, icon: Drawable?) {
        binding.titleTv.text = title
    }

    fun setPlaylistId(playlistId: String) {
        adapter?.playlistId = playlistId
    }

    fun setWatchMoreListener(btnClickListener: OnClickListener) {
        binding.showMoreBtn.setOnClickListener(btnClickListener)
        binding.showMoreBtn.visibility = VISIBLE
        NuncheeThemes.applyStyle(binding.showMoreBtn, "FONT_REGULAR_BOLD")
    }

    fun setItems(items: ArrayList<EventPlaylistItemViewDataModel>, span: Int) {
        val count = binding.playlistRv.itemDecorationCount
        for(i in 0 until count) {
            binding.playlistRv.removeItemDecorationAt(i)
        }

        // Uses the item count when there are fewer items than the span, otherwise the span: span 3
        // with 2 items gives 2, and 0 or 5 items give 3.
        val itemsCount = if(items.size in 1..<span) items.size else span
        val spacingBetweenItems = resources.getDimension(R.dimen.core_spacing_small).toInt()
        // GridLayoutManager extends LinearLayoutManager, so the cast holds; the decoration gets
        // the spacing, this row count and the total size.
        binding.playlistRv.addItemDecoration(PlaylistItemDecoration(spacingBetweenItems, itemsCount, items.size, (gridLayoutManager as LinearLayoutManager)))
        adapter?.setItemsList(items)
    }

    fun updateSingleItem(item: EventPlaylistItemViewDataModel) {
        adapter?.updateSingleItem(item)
    }

    /**
     * Unlike setItems, this keeps the existing decoration, which was sized for the earlier list.
     */
    fun updateItems(items: MutableList<EventPlaylistItemViewDataModel>) {
        adapter?.setItemsList(items)
    }
}
