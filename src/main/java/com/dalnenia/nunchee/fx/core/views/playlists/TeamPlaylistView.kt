/*
 * Shows a titled vertical list of teams inside a vertical LinearLayout. The layout manager is made
 * at construction, but the adapter is created only in setupView, which also attaches both to the
 * RecyclerView and sets the listener. applyAppearance and setItems use the lateinit adapter, so
 * calling either before setupView throws UninitializedPropertyAccessException.
 */
package com.dalnenia.nunchee.fx.core.views.playlists

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnenia.nunchee.fx.core.adapters.playlists.TeamPlaylistAdapter
import com.dalnenia.nunchee.fx.core.components.common.listener.OnTeamPlaylistListener
import com.dalnenia.nunchee.fx.core.databinding.TeamPlaylistViewBinding
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader

class TeamPlaylistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each setupView call builds a new adapter and attaches it in place of the previous one.
     */
    private lateinit var adapter: TeamPlaylistAdapter

    private val binding: TeamPlaylistViewBinding by lazy {
        TeamPlaylistViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val layoutManager: LinearLayoutManager


    init {
        // Reading root here forces the lazy inflation, so the layout is attached during
        // construction.
        TeamPlaylistViewBinding.bind(binding.root)
        this.orientation = VERTICAL

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)


    }

    fun setupView(
        onTeamPlaylistListener: OnTeamPlaylistListener?,
        imageLoader: ImageLoader,
        logger: Logger
    ) {
        adapter = TeamPlaylistAdapter(imageLoader = imageLoader, logger = logger)

        binding.playlistRv.layoutManager = layoutManager
        binding.playlistRv.adapter = adapter
        adapter.listener = onTeamPlaylistListener
    }

    fun setPlaylistTitle(title: String?, drawable: Drawable?) {
        binding.titleTv.text = title
    }

    fun applyAppearance(itemTitleTextColor: Int?) {
        // A null colour keeps the adapter's current title colour.
        itemTitleTextColor?.let {
            adapter.titleTextColor = it
        }
    }


    fun setItems(items: List<TeamModel>) {
        adapter.setItemsList(items)
    }
}
