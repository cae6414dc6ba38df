/*
 * Shows a list of teams in a RecyclerView, each row with a name, an icon and a checkbox.
 * setItemsList replaces the whole list, and onBindViewHolder hands each team, with the shared
 * image loader, listener and optional title color, to TeamViewHolder.bind, which fills the row and
 * wires its clicks to the listener. The listener and color are read at bind time, so rows already
 * bound keep the values they had then.
 */
package com.dalnenia.nunchee.fx.core.adapters.playlists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.components.common.listener.OnTeamPlaylistListener
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.load

class TeamPlaylistAdapter(
    private val imageLoader: ImageLoader,
    private val logger: Logger,
) : RecyclerView.Adapter<TeamPlaylistAdapter.TeamViewHolder>() {

    private var items: MutableList<TeamModel> = mutableListOf()
    var listener: OnTeamPlaylistListener? = null
    var titleTextColor: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.team_item, parent, false)
        return TeamViewHolder(view)
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        holder.bind(items[position], imageLoader, listener, titleTextColor)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Submits a list of items to be displayed in the adapter. This function is used
     * for updating the list of items displayed in the RecyclerView.
     *
     * @param itemsList The list of items to be set as the new data set.
     */
    fun setItemsList(itemsList: List<TeamModel>) {
        logger.log("PaginatedPlaylistAdapter", "Update ${itemsList.size} items")
        items.clear()
        items.addAll(itemsList)
        // The whole list may change in size and order, so every row is rebound rather than
        // reporting single inserts or removals.
        notifyDataSetChanged()
    }

    class TeamViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val teamNameTv = view.findViewById<NuncheeTextView>(R.id.teamNameTv)
        private val teamIconIv = view.findViewById<ImageView>(R.id.teamIconIv)
        private val teamCheckBox = view.findViewById<CheckBox>(R.id.checkbox)

        fun bind(
            model: TeamModel,
            imageLoader: ImageLoader?,
            listener: OnTeamPlaylistListener?,
            titleTextColor: Int?
        ) {
            with(teamNameTv) {
                text = model.name
                titleTextColor?.let {
                    setTextColor(it)
                }
            }
            imageLoader?.load(teamIconIv, model.image ?: "", R.drawable.square1x1)
            // Rows are recycled, so the tick is cleared on every bind; without this a row reused
            // for another team would keep the previous team's tick.
            teamCheckBox.isChecked = false
            itemView.setOnClickListener {
                // A tap on the row always ticks the box, while a tap on the box itself lets the
                // CheckBox toggle, so a second tap there unticks it yet still calls onTeamClick.
                teamCheckBox.isChecked = true
                listener?.onTeamClick(model)
            }
            teamCheckBox.setOnClickListener {
                listener?.onTeamClick(model)
            }
        }
    }
}
