/*
 * Binds playlist items into a list or grid RecyclerView and, while loading, fills the trailing
 * placeholder positions with shimmering loading cells. getItemViewType picks a type from the
 * imageType string. onCreateViewHolder inflates the loading layout for type 0 and the shared item
 * layout for every other type, and onBindViewHolder fills the holder. The poster, medium and
 * backdrop holders share all binding in OttViewHolder and differ only in the width dimension and
 * title style they return. showItemTitle, imageLoader, imageType and listener are read at bind
 * time, so they should be set before items are bound.
 */
package com.dalnenia.nunchee.fx.core.adapters.playlists

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.load
import org.joda.time.format.DateTimeFormat

/**
 * items, isLoading, dummyItemsCount and isGrid are not declared here and are used unqualified;
 * this class supplies only view types, the placeholder model and the holders.
 */
class OttPlaylistAdapter(layoutManager: LinearLayoutManager, paginatedListener: PaginatedListener?) :
    PaginatedPlaylistAdapter<OttPlaylistItemViewDataModel>(layoutManager, paginatedListener) {

    /**
     * View type ids start at 1 because type 0 is taken by loading placeholders in getItemViewType
     * and onCreateViewHolder.
     */
    companion object {
        const val POSTER_TYPE = 1
        const val MEDIUM_HORIZONTAL_TYPE = 2
        const val BACKDROP_TYPE = 3
    }

    var showItemTitle: Boolean = false
    var imageLoader: ImageLoader? = null
    /**
     * Compared against lowercase names to choose the holder, and also passed to the aspect ratio
     * and image loading calls, which treat null as backdrop.
     */
    var imageType: String? = null
    /**
     * Number of columns; it must be nonzero because getItemsToCompleteRow takes itemCount modulo
     * span.
     */
    var span: Int = 1
    /**
     * Receives clicks and long clicks on bound items; when it is null, taps do nothing.
     */
    var listener: OnPlaylistListener? = null

    /**
     * Number of cells needed to fill the last row. With span 3 and 7 items this gives 3 - 7 % 3 =
     * 2; with 6 items it gives 3, a full extra row, not 0.
     */
    override fun getItemsToCompleteRow(): Int {
        return span - itemCount % span
    }

    override fun getItemViewType(position: Int): Int {
        // While loading, the trailing dummy positions are placeholders and get view type 0.
        if (isLoading && position >= (itemCount - dummyItemsCount))
            return 0

        // A null or unrecognised imageType falls through to the backdrop holder.
        return when(imageType) {
            "poster".toLowerCase() -> POSTER_TYPE
            "mediumH".toLowerCase() -> MEDIUM_HORIZONTAL_TYPE
            "backdrop".toLowerCase() -> BACKDROP_TYPE
            else -> BACKDROP_TYPE
        }
    }

    /**
     * Model used for placeholder positions; its fields can stay empty because those positions get
     * view type 0, and the LoadingViewHolder bound there ignores the model.
     */
    override fun getDummyItem(): OttPlaylistItemViewDataModel {
        return OttPlaylistItemViewDataModel("", NuncheeText(""), arrayListOf(), "", false, arrayListOf(), null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All real item types share one layout, so their holders all find the same view ids.
        val resource = if (viewType == 0) R.layout.ott_loading_item else R.layout.ott_playlist_item
        val view = LayoutInflater.from(parent.context).inflate(resource, parent, false)

        return when(viewType) {
            0 -> LoadingViewHolder(view)
            POSTER_TYPE -> PosterViewHolder(view)
            MEDIUM_HORIZONTAL_TYPE -> MediumViewHolder(view)
            BACKDROP_TYPE -> BackdropViewHolder(view)
            else -> BackdropViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OttViewHolder -> {
                // The cast assumes that every position with a non-loading view type holds an
                // OttPlaylistItemViewDataModel.
                val data = (items[position] as OttPlaylistItemViewDataModel)
                holder.bind(data, showItemTitle, imageLoader, imageType, isGrid())

                // Listeners are set again on every bind so that a recycled view reports the item
                // it now shows, not the one it showed before.
                holder.itemView.setOnClickListener {
                    listener?.onItemClick(items[position] as PlaylistItemViewDataModel)
                }

                holder.itemView.setOnLongClickListener {
                    listener?.onItemLongClick(items[position] as PlaylistItemViewDataModel)
                    // Returning true marks the long press as consumed.
                    true
                }
            }
            is LoadingViewHolder -> holder.bind(imageType, showItemTitle)
        }
    }

    /**
     * Placeholder cell that uses the same aspect ratio as real items of the given imageType and
     * shows a title line only when real items would.
     */
    class LoadingViewHolder(rootView: View): RecyclerView.ViewHolder(rootView) {
        private val shimmerFl: ShimmerFrameLayout = rootView.findViewById(R.id.shimmerFL)
        private val thumbnailIv: FXAspectRatioImageView = rootView.findViewById(R.id.thumbnailIV)
        private val thumbnailTitleTv: NuncheeTextView = rootView.findViewById(R.id.thumbnailTitleTV)

        fun bind(imageType: String?, showItemTitle: Boolean) {
            val context = thumbnailIv.context

            // Apply aspect ratio for the image type
            val value = TypedValue()
            // getAspectRatio returns a resource id; getValue with resolveRefs true reads the float
            // stored at that id, and the float becomes the image's aspect ratio.
            val ratio: Int = Utilities.getAspectRatio(imageType)
            context.resources.getValue(ratio, value, true)
            thumbnailIv.setAspectRatio(value.float)

            // Set image background
            thumbnailIv.setBackgroundColor(Utilities.getColor(20005))

            // Check show item title
            if (showItemTitle) thumbnailTitleTv.visibility = View.VISIBLE else thumbnailTitleTv.visibility = View.GONE

            // Start shimmer effect
            shimmerFl.startShimmer()
        }
    }

    /**
     * Holds all the binding for real items: the title, the width in linear mode, the aspect ratio,
     * the images and a live or start date tag.
     */
    abstract class OttViewHolder(rootView: View): RecyclerView.ViewHolder(rootView) {
        private val thumbnailIV: FXAspectRatioImageView = rootView.findViewById(R.id.thumbnailIV)
        private val tagContainer: ConstraintLayout = rootView.findViewById(R.id.tagContainerCL)
        private val tagLiveIndicator: AppCompatImageView = rootView.findViewById(R.id.tagLiveIndicatorIv)
        private val tagTV: NuncheeTextView = rootView.findViewById(R.id.tagTv)
        private val titleTV: NuncheeTextView = rootView.findViewById(R.id.thumbnailTitleTV)

        abstract fun getThumbnailWidthRedId(): Int
        abstract fun getTitleStyleResId(isGrid: Boolean): Int

        fun bind(model: OttPlaylistItemViewDataModel, showItemTitle: Boolean, imageLoader: ImageLoader?, imageType: String?, isGrid: Boolean) {
            val context = thumbnailIV.context

            // Clean tag container
            tagContainer.visibility = View.GONE

            // Check model title
            val title: Map<String, String>? = model.title
            // A null or empty title map counts as no title, so the title is hidden even when
            // showItemTitle is true.
            val hasTitle = !(title.isNullOrEmpty())

            // Apply title style and preload animations
            TextViewCompat.setTextAppearance(titleTV, getTitleStyleResId(isGrid))
            val liveIndicatorAnim = AnimationUtils.loadAnimation(context, R.anim.live_indicator_anim)

            // Check playlist show item title setup
            if (!(showItemTitle && hasTitle)) {
                // Hide title
                titleTV.visibility = View.GONE
                // The text is cleared as well as hidden, so a recycled view never keeps the
                // previous item's title.
                titleTV.text = ""
            } else {
                titleTV.visibility = View.VISIBLE
                // Fill title tv
                titleTV.text = LocalizedString.getLocalizedString(model.title as HashMap<String, String>)
            }
            NuncheeThemes.applyStyle(titleTV, "FONT_REGULAR")

            // Set thumbnail width
            if (!isGrid) itemView.layoutParams.width = context.resources.getDimension(getThumbnailWidthRedId()).toInt()

            // Apply aspect ratio for the image type
            val value = TypedValue()
            val ratio: Int = Utilities.getAspectRatio(imageType)
            context.resources.getValue(ratio, value, true)
            thumbnailIV.setAspectRatio(value.float)

            // Load default image
            imageLoader?.load(thumbnailIV, listOf<FXImageModel>(), imageType ?: "backdrop", Utilities.getDrawable(imageType ?: "backdrop"))

            // Check images
            model.images?.let {
                // The load just before, with an empty list, shows the fallback drawable first. A
                // recycled thumbnail therefore does not keep the previous item's picture while
                // these images load, and an item with null images keeps the fallback.
                imageLoader?.load(thumbnailIV, it.toList(), imageType ?: "backdrop", Utilities.getDrawable(imageType ?: "backdrop"))
            }

            // Set thumbnail tags
            if (model.status == "live") {
                // Set tag visibility
                tagContainer.visibility = View.VISIBLE

                // Set event and live indicator visibility
                tagLiveIndicator.visibility = View.VISIBLE

                // Set event background
                val tagEventBack = ContextCompat.getDrawable(context, R.drawable.round_corners_tag_event)?.mutate() as GradientDrawable
                // The mutate call above gives this view its own drawable state, so setting the
                // color does not change other views that use the same drawable resource.
                tagEventBack.setColor(Color.parseColor("#FF3200"))

                // Set live indicator tint
                val liveIndicator = ContextCompat.getDrawable(context, R.drawable.playlist_live_indicator_shape)
                liveIndicator?.setTint(Color.WHITE)

                // Set event and live indicator
                tagContainer.background = tagEventBack
                // The live branch shows the indicator and the date branch hides it, so each branch
                // has to set it for recycled views.
                tagLiveIndicator.setImageDrawable(liveIndicator)
                tagTV.text = context.getString(R.string.event_live)

            } else if (model.startDate != null) {
                // The tag stays hidden unless parseDateToWords returns text; on null the item
                // shows no tag at all.
                tagContainer.visibility = View.GONE
                val pattern = DateTimeFormat.forPattern("dd MMM HH:mm")
                Utilities.parseDateToWords(model.startDate, pattern, context)?.let {
                    // Set tag visibility
                    tagContainer.visibility = View.VISIBLE

                    // Hide live indicator visibility
                    tagLiveIndicator.visibility = View.GONE

                    // Set tag text
                    tagTV.text = it

                    // Set tag background
                    val tagEventBack = ContextCompat.getDrawable(context, R.drawable.round_corners_tag_event)?.mutate() as GradientDrawable
                    // Items with a start date use this theme color in place of the fixed color
                    // used for live items.
                    tagEventBack.setColor(Utilities.getColor(20005))
                    tagContainer.background = tagEventBack
                }
            }
        }
    }

    /**
     * The three holders differ only in these two resources: the grid flag picks the title style,
     * and the width dimension is applied only when the list is not a grid.
     */
    class PosterViewHolder(rootView: View): OttViewHolder(rootView) {
        override fun getThumbnailWidthRedId(): Int = R.dimen.poster_width

        override fun getTitleStyleResId(isGrid: Boolean): Int =
            when (isGrid) {
                true -> R.style.Poster_Grid_Title
                false -> R.style.Poster_Linear_Title
            }
    }


    class MediumViewHolder(rootView: View): OttViewHolder(rootView) {
        override fun getThumbnailWidthRedId(): Int = R.dimen.medium_horizontal_width

        override fun getTitleStyleResId(isGrid: Boolean): Int =
            when (isGrid) {
                true -> R.style.MediumH_Grid_Title
                false -> R.style.MediumH_Linear_Title
            }
    }


    class BackdropViewHolder(rootView: View): OttViewHolder(rootView) {
        override fun getThumbnailWidthRedId(): Int = R.dimen.backdrop_width

        override fun getTitleStyleResId(isGrid: Boolean): Int =
            when (isGrid) {
                true -> R.style.Backdrop_Grid_Title
                false -> R.style.Backdrop_Linear_Title
            }
    }
}
