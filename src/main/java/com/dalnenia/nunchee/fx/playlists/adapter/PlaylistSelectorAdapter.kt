/*
 * Shows playlists in a paginated RecyclerView where the chosen playlist is held outside the list.
 * Selecting one removes it from items and puts the previously chosen one back. Rows alternate
 * between two background colours. While the base adapter is loading, the trailing row renders as a
 * shimmer placeholder with the same aspect ratio. A click goes to the external listener first and
 * then to setSelectedItemByPosition, which also records an analytics event. A selection can also
 * be made by id, which is looked up among the current items.
 */
package com.dalnenia.nunchee.fx.playlists.adapter

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.dalnenia.nunchee.fx.core.adapters.playlists.PaginatedListener
import com.dalnenia.nunchee.fx.core.adapters.playlists.PaginatedPlaylistAdapter
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.load
import com.dalnenia.nunchee.fx.playlists.R

/**
 * imageType selects the aspect ratio, the image variant and the placeholder drawable. "clip" is
 * used when it is null.
 */
class PlaylistSelectorAdapter(private val imageLoader: ImageLoader, private val imageType: String?, private val fxAnalytics: FxAnalytics, layoutManager: LinearLayoutManager, paginatedListener: PaginatedListener?) : PaginatedPlaylistAdapter<OttPlaylistItemViewDataModel>(layoutManager, paginatedListener) {

    companion object {
        /**
         * This is the no-selection sentinel. getPositionOfSelectedItemById also returns -1 for a
         * missing id, which setSelectedItemById relies on.
         */
        const val UNSELECTED = -1
        const val ITEM_TYPE = 1
    }

    /**
     * Slot where the held selectedItem will be reinserted on the next selection. While a selection
     * is held, selectedItem is not in items.
     */
    private var selectedItemPosition = UNSELECTED
    var selectedItem: OttPlaylistItemViewDataModel? = null
    var itemListener: OnPlaylistListener? = null

    /**
     * All three colours start as the same theme colour; callers assign them to get the zebra rows
     * and the title stroke.
     */
    var backgroundColor1 = NuncheeThemes.getColor(20005)
    var backgroundColor2 = NuncheeThemes.getColor(20005)
    var strokeColor = NuncheeThemes.getColor(20005)

    /**
     * One trailing row is reserved for the loading placeholder, and getItemViewType checks against
     * this count.
     */
    override fun getItemsToCompleteRow(): Int {
        return 1
    }

    class PlaylistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleTV: NuncheeTextView = view.findViewById(R.id.nameTV)
        private val thumbnailIV: FXAspectRatioImageView = view.findViewById(R.id.thumbnailIV)
        private val overlayV: View = view.findViewById(R.id.overlayV)

        fun bind(model: OttPlaylistItemViewDataModel, imageLoader: ImageLoader, imageType: String?, backgroundColor: Int, strokeColor: Int) {
            val context = thumbnailIV.context
            overlayV.setBackgroundColor(backgroundColor)

            // Requires the title view's background to be a GradientDrawable, or the cast throws.
            val drawable = titleTV.background as GradientDrawable
            drawable.setColor(backgroundColor)
            drawable.setStroke(Utilities.convertDpToPixel(1f).toInt(), strokeColor)
            if (!model.title.isNullOrEmpty()) {
                titleTV?.visibility = View.VISIBLE
                // The title is cast to a HashMap of strings before localization.
                titleTV?.text = LocalizedString.getLocalizedString(model.title as HashMap<String, String>)
            } else {
                titleTV?.visibility = View.GONE
                titleTV?.text = ""
            }
            // The text colour is derived from the row's background colour and drawn at 75% alpha.
            val textColor = NuncheeThemes.getTextColorByColor(backgroundColor)
            titleTV.setTextColor(Utilities.getColorWithAlpha(textColor, .75f))
            // Set ImageView aspect ratio
            val ratio = TypedValue()
            // Resolves the image type's aspect-ratio resource to a float so the image view can
            // size itself independently of the loaded bitmap.
            context.resources.getValue(Utilities.getAspectRatio(imageType ?: "clip"), ratio, true)
            thumbnailIV.setAspectRatio(ratio.float)

            // load thumbnail
            imageLoader.load(thumbnailIV, model.images.orEmpty(), imageType ?: "clip", Utilities.getDrawable(imageType ?: "clip"))
        }
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val shimmerFl: ShimmerFrameLayout = view.findViewById(R.id.shimmerFL)
        private val thumbnailIv: FXAspectRatioImageView = view.findViewById(R.id.thumbnailIV)
        /**
         * The placeholder uses the same aspect ratio as real rows, with a fixed theme colour
         * behind the shimmer.
         */
        fun bind(imageType: String?) {
            val context = thumbnailIv.context
            // Set ImageView aspect ratio
            val ratio = TypedValue()
            context.resources.getValue(Utilities.getAspectRatio(imageType ?: "clip"), ratio, true)
            thumbnailIv.setAspectRatio(ratio.float)
            thumbnailIv.setBackgroundColor(Utilities.getColor(20005))
            shimmerFl.startShimmer()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 inflates the loading layout; every other type inflates the playlist row.
        val view: View = LayoutInflater.from(parent.context)
                .inflate(if (viewType == 0)
                    R.layout.item_playlist_selector_loading
                else
                    R.layout.item_playlist_selector, parent, false)
        return when (viewType) {
            0 -> LoadingViewHolder(view)
            else -> PlaylistViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> (holder as LoadingViewHolder).bind(imageType)
            else -> {
                val model = items[position] as OttPlaylistItemViewDataModel
                // Even positions use backgroundColor1 and odd positions use backgroundColor2.
                // Positions shift when the selection moves, which is why setSelectedItemByPosition
                // refreshes the range afterwards.
                val backgroundColor = if (position % 2 == 0) backgroundColor1 else backgroundColor2 //Helper to create the zebra pattern
                (holder as PlaylistViewHolder).bind(model, imageLoader, imageType, backgroundColor, strokeColor)
                // The listener reads the holder's current adapter position at click time.
                holder.itemView.setOnClickListener {
                    val currentPosition = holder.adapterPosition
                    // NO_POSITION means the row has been removed or is pending a layout pass, so
                    // the click is ignored.
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The listener gets the tapped item before setSelectedItemByPosition removes
                    // it from the list.
                    itemListener?.onItemClick(items[currentPosition])
                    setSelectedItemByPosition(currentPosition)

                }
            }
        }
    }

    override fun getDummyItem(): OttPlaylistItemViewDataModel {
        // Blank item with an empty id, title and lists, supplied to the base adapter on request.
        return OttPlaylistItemViewDataModel("", NuncheeText(""), arrayListOf(), "", false, arrayListOf(), null)
    }

    /**
     * Example: with 10 rows while loading, only position 9 (10 minus 1) gets type 0.
     */
    override fun getItemViewType(position: Int): Int {
        // 0 marks the loading placeholder rows
        return if (isLoading && position >= itemCount - getItemsToCompleteRow())
            0
        else
            ITEM_TYPE
    }

    /**
     * Takes the item at position out of the list and holds it as selectedItem, reinserting any
     * previously held item near its old slot. Passing UNSELECTED only forgets the held item
     * without reinserting it.
     */
    fun setSelectedItemByPosition(position: Int) {
        logger?.log("PlaylistSelectorAdapter", "Select item by position $position")
        if (position == UNSELECTED) {
            selectedItem = null
            selectedItemPosition = position
        } else {
            if (selectedItemPosition == UNSELECTED) {
                selectedItemPosition = position
                selectedItem = items[selectedItemPosition]
                // On the first selection the item is simply removed, and its index becomes the
                // slot for later reinsertion.
                removeItem(selectedItemPosition)
            } else {
                // Despite its name, newPosition holds the newly chosen item, not an index.
                val newPosition = items[position]
                removeItem(position)
                // Moves the recorded position past the slot where the previous selection is
                // reinserted.
                val newSelectedPosition = if (position < selectedItemPosition) position else position + 1
                // Example: held slot 2, tap position 5 gives newSelected 6 and previous 2, so the
                // old item returns at 2 and rows from 2 are refreshed. Tapping position 1 instead
                // gives newSelected 1 and previous 1.
                var previousSelectedPosition = selectedItemPosition
                if (previousSelectedPosition > newSelectedPosition) {
                    previousSelectedPosition--
                }
                if (selectedItem != null) addItem(previousSelectedPosition, selectedItem!!)
                var from = if (position < previousSelectedPosition) position else previousSelectedPosition

                // Refresh the affected range after a short delay
                Handler().postDelayed({
                    notifyItemRangeChanged(from, itemCount)
                }, 500)
                selectedItemPosition = newSelectedPosition
                selectedItem = newPosition
            }
            // Tracked on every call other than UNSELECTED, including selections made by id.
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.WATCH_PLAYLIST_TAP.label, createPlaylistItemParams(selectedItem))
        }
    }

    /**
     * Each key is added only when its value is present. The name is the title localized with the
     * "original" argument.
     */
    private fun createPlaylistItemParams(item: OttPlaylistItemViewDataModel?): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        item?.id?.let {
            params["item_id"] = it
        }
        item?.title?.let {
            params["item_name"] = LocalizedString.getLocalizedString(it as HashMap<String, String>, "original")
        }
        return params
    }

    /**
     * Linear scan of the visible items. The held selectedItem is not among them, so its id yields
     * -1.
     */
    fun getPositionOfSelectedItemById(id: String): Int {
        var index = 0
        for (item in items) {
            if (item.id == id) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * An id that isn't in the list, the held selection's included, leaves the selection as it is.
     */
    fun setSelectedItemById(id: String){
        val position = getPositionOfSelectedItemById(id)
        if (position != UNSELECTED) setSelectedItemByPosition(position)
    }

    /**
     * Each list change is paired with its notify call so RecyclerView positions stay in step with
     * items.
     */
    private fun addItem(position: Int, item: OttPlaylistItemViewDataModel) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    private fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }
}
