/*
 * Holds a list of tournament models and shows each one as an icon row inflated from
 * stats_tournament_item. Callers replace the whole list with setListItems or empty it with clear,
 * and both redraw every row. getItemByPosition reads a row's model back by its adapter position,
 * for example from a click handler. Binding only loads the model's icon, with the square1x1
 * drawable as the fallback.
 */
package com.dalnenia.nunchee.fx.core.adapters.stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel
import com.dalnenia.nunchee.fx.core.datamodels.mystadium.StatsViewDataModel
import com.dalnenia.nunchee.fx.core.utils.Utilities

class TournamentSelectorAdapter : RecyclerView.Adapter<TournamentSelectorAdapter.TournamentViewHolder>() {

    interface TournamentListener {
        fun onTournamentSelectionChanged(statsModel: StatsViewDataModel, selectedTournament: TournamentsModel)
    }

    private val items = mutableListOf<TournamentsModel>()

    class TournamentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val iconIv = view.findViewById<AppCompatImageView>(R.id.iconIv)

        fun bind(tournamentModel: TournamentsModel) {
            Utilities.loadImage(itemView.context, iconIv, tournamentModel.icon, R.drawable.square1x1, "icon")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TournamentViewHolder {
        val tournamentView = LayoutInflater.from(parent.context).inflate(R.layout.stats_tournament_item, parent, false)
        return TournamentViewHolder(tournamentView)
    }

    override fun onBindViewHolder(holder: TournamentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again.
     */
    fun setListItems(items: List<TournamentsModel>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    fun getItemByPosition(position: Int): TournamentsModel {
        return items[position]
    }
}
