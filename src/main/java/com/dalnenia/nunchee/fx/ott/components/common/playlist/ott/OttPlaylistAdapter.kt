/*
 * Shows a paged list of OTT playlist items in a RecyclerView, where the cell type passed to the
 * constructor decides each row's layout, artwork kind and placeholder. The paginated base class
 * calls onCreateCustomViewHolder to choose a layout by cell type and tablet status, then calls
 * onBindCustomViewHolder for each item to set the title, image, overlay and play icon. The cell
 * type never changes for the adapter's life, so all rows share one layout and one image type. The
 * two horizontal backdrop types also get the gradient overlay and a different title colour source.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.ott

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.ott.components.common.adapter.PaginatedAdapter
import com.dalnenia.nunchee.fx.ott.components.common.playlist.PlaylistCellType
import com.dalnenia.nunchee.fx.ott.contentdetails.R

import java.util.HashMap

/**
 * Only the context and cell type are kept here; the list, recycler view and the paging, retry and
 * click listeners pass straight to the base class.
 */
class OttPlaylistAdapter(
    private val context: Context,
    private val playlistCellType: PlaylistCellType,
    recyclerView: RecyclerView,
    playlistItems: List<OTTPlaylistItemModel>,
    onNextPageListener: PaginatedAdapter.OnNextPageListener<OTTPlaylistItemModel>,
    onRetryNextPageListener: PaginatedAdapter.OnRetryNextPageListener,
    onItemClickListener: PaginatedAdapter.OnItemClickListener<OTTPlaylistItemModel>
) : PaginatedAdapter<OTTPlaylistItemModel>(
    playlistItems,
    recyclerView,
    onNextPageListener,
    onRetryNextPageListener,
    onItemClickListener
) {

    /**
     * Read once when the adapter is built and used as the colour input for titles on non-backdrop
     * cells.
     */
    private val backgroundColor = Utilities.getColor(20005)

    // Gradient shown behind the cell content on backdrop cells
    private val overlayDrawable: GradientDrawable by lazy {
        // Built lazily on the first backdrop-variant bind; that single instance is then set as the
        // overlay background of every such row.
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.TRANSPARENT, Color.BLACK)
        )
    }

    override fun onCreateCustomViewHolder(inflateFn: (Int) -> View): RecyclerView.ViewHolder {

        val isTablet = Utilities.isTablet(context)

        // For example, HorizontalBackdrop on a tablet gets the 16x9_h_tablet layout.
        // HorizontalBigBackdrop and HorizontalSmallMediumH ignore tablet status, and any unlisted
        // type falls back to the phone 4x3_h layout.
        val layoutId = when (playlistCellType) {
            PlaylistCellType.HorizontalPoster -> if (isTablet) {
                R.layout.item_ott_content_detail_playlist_2x3_tablet
            } else R.layout.item_ott_content_detail_playlist_2x3

            PlaylistCellType.HorizontalBackdrop -> if (isTablet) {
                R.layout.item_ott_content_detail_playlist_16x9_h_tablet
            } else R.layout.item_ott_content_detail_playlist_16x9_h

            PlaylistCellType.HorizontalBigBackdrop -> R.layout.item_ott_content_detail_playlist_16x9_h
            PlaylistCellType.HorizontalMediumH -> if (isTablet) {
                R.layout.item_ott_content_detail_playlist_4x3_h_tablet
            } else R.layout.item_ott_content_detail_playlist_4x3_h
            PlaylistCellType.HorizontalSmallMediumH -> R.layout.item_ott_content_detail_playlist_4x3_h
            PlaylistCellType.VerticalBackdrop -> R.layout.item_ott_content_detail_playlist_16x9_v
            else -> R.layout.item_ott_content_detail_playlist_4x3_h
        }

        return OttPlaylistItemHolder(inflateFn(layoutId))
    }

    override fun onBindCustomViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: OTTPlaylistItemModel
    ) {
        // The cast holds because onCreateCustomViewHolder returns only OttPlaylistItemHolder.
        val holder = viewHolder as OttPlaylistItemHolder

        bindTitle(holder.titleTV, item.title as Map<String, String>?)

        // Hidden on every bind, so a recycled holder never keeps an old subtitle.
        holder.subtitleTV?.visibility = View.GONE
        bindImage(holder.imageIV, item.images)

        // The overlay is only ever assigned here, never cleared, which works because every row of
        // this adapter has the same cell type.
        if (cellTypeIsHorizontalBackdropVariant()) {
            holder.overlayV?.background = overlayDrawable
        }

        // Visibility is set in both directions because holders are recycled; the icon shows only
        // when the item has at least one video.
        holder.playIV?.visibility = if (item.videos.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun bindTitle(
        titleTextView: TextView,
        title: Map<String, String>?
    ) {
        // A null or empty map hides the title. Otherwise the title is made visible again, in case
        // a recycled row had hidden it.
        if (!title.isNullOrEmpty()) {
            titleTextView.visibility = View.VISIBLE
            // The text colour is derived from a base colour: colour 20004 for backdrop variants,
            // otherwise backgroundColor.
            titleTextView.setTextColor(
                NuncheeThemes.getTextColorByColor(
                    if (cellTypeIsHorizontalBackdropVariant()) {
                        Utilities.getColor(20004)
                    } else {
                        backgroundColor
                    }
                )
            )
            titleTextView.text = LocalizedString.getLocalizedString(title as HashMap)
        } else {
            titleTextView.visibility = View.GONE
        }
    }

    /**
     * VerticalBackdrop is not part of this group, so it gets neither the overlay nor the 20004
     * title colour.
     */
    private fun cellTypeIsHorizontalBackdropVariant(): Boolean =
        playlistCellType == PlaylistCellType.HorizontalBackdrop || playlistCellType == PlaylistCellType.HorizontalBigBackdrop

    private fun bindImage(
        imageView: ImageView,
        images: Array<FXImageModel>
    ) {

        // Both helpers group the cell types the same way: the medium types give "mediumh" with
        // medium4x3, poster gives "poster" with poster2x3, and everything else gives "backdrop"
        // with backdrop16x9.
        val imageType = getImageType(playlistCellType)
        val placeHolderDrawableId = getPlaceHolderDrawableId(playlistCellType)
        val image = Utilities.findImage(
            images,
            imageType,
            false
        )
        // A null image id or type is passed as an empty string rather than null.
        Utilities.loadImage(
            context,
            imageView,
            image._id ?: "",
            placeHolderDrawableId,
            image.type ?: ""
        )
    }

    private fun getPlaceHolderDrawableId(cellType: PlaylistCellType) = when (cellType) {
        PlaylistCellType.HorizontalMediumH, PlaylistCellType.HorizontalSmallMediumH -> {
            R.drawable.medium4x3
        }
        PlaylistCellType.HorizontalPoster -> {
            R.drawable.poster2x3
        }
        else -> {
            R.drawable.backdrop16x9
        }
    }

    private fun getImageType(cellType: PlaylistCellType) = when (cellType) {
        PlaylistCellType.HorizontalMediumH, PlaylistCellType.HorizontalSmallMediumH -> {
            "mediumh"
        }
        PlaylistCellType.HorizontalPoster -> {
            "poster"
        }
        else -> {
            "backdrop"
        }
    }
}
