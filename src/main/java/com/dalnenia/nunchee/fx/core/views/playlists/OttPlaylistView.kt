/*
 * Shows a horizontally scrolling playlist row inside a vertical LinearLayout, with a title and an
 * optional "see more" button above it. The adapter and its horizontal layout manager are built at
 * construction. setupView gives the adapter its image loader, listener, logger and display
 * options, and only then attaches the adapter and layout manager to the RecyclerView. setItems
 * rebuilds the spacing decoration for the new list size and then passes the list to the adapter.
 */
package com.dalnenia.nunchee.fx.core.views.playlists

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.adapters.playlists.OttPlaylistAdapter
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.databinding.OttPlaylistViewBinding
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader

class OttPlaylistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Inflation attaches the layout to this view; the init block reads root, so inflation runs
     * during construction rather than on first access.
     */
    private val binding: OttPlaylistViewBinding by lazy {
        OttPlaylistViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    private val layoutManager = LinearLayoutManager(context)
    private val adapter: OttPlaylistAdapter


    init {
        OttPlaylistViewBinding.bind(binding.root)
        this.orientation = VERTICAL
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The adapter gets the same layout manager that setupView later hands to the RecyclerView.
        adapter = OttPlaylistAdapter(layoutManager, null)


    }

    fun setupView(
        imageLoader: ImageLoader,
        showItemTitle: Boolean = true,
        imageType: String? = "backdrop",
        onPlaylistListener: OnPlaylistListener?,
        logger: Logger
    ) {
        adapter.imageLoader = imageLoader
        // Unlike setImageType, this passes a null image type through to the adapter.
        adapter.imageType = imageType
        adapter.logger = logger
        adapter.showItemTitle = showItemTitle
        adapter.listener = onPlaylistListener
        binding.playlistRv.layoutManager = layoutManager
        binding.playlistRv.adapter = adapter
    }

    fun setItems(items: List<OttPlaylistItemViewDataModel>) {
        // Clear any existing decorations before adding a new one
        // clear any previous item decoration
        val itemDecorationCount = binding.playlistRv.itemDecorationCount
        for (i in 0 until itemDecorationCount) {
            binding.playlistRv.removeItemDecorationAt(i)
        }

        // The pixel size is truncated to an Int; the decoration also gets the list size so it can
        // widen the outer gap of the last item.
        val dimension =
            resources.getDimension(R.dimen.core_spacing_small).toInt()
        binding.playlistRv.addItemDecoration(
            PlaylistItemDecoration(
                space = dimension, size = items.size, layoutManager = layoutManager
            )
        )

        adapter.setItemsList(items)
    }


    fun showItemTitle(show: Boolean) {
        adapter.showItemTitle = show
    }

    fun setImageType(imageType: String?) {
        // A null keeps the adapter's current image type.
        imageType?.let {
            adapter.imageType = it
        }
    }

    fun setPlaylistTitle(title: String?, drawable: Drawable?) {
        binding.titleTv.setText(title)
    }

    fun setSeeMoreButtonListener(listener: View.OnClickListener) {
        binding.showMoreBtn.setOnClickListener(listener)
        // The button becomes visible only once a listener is attached.
        binding.showMoreBtn.visibility = View.VISIBLE
        NuncheeThemes.applyStyle(
            binding.showMoreBtn, "FONT_REGULAR_BOLD"
        )
    }
}
