/*
 * Backs a RecyclerView list of football teams, each shown as a card with a flag, name, favorite
 * star and indicator. The owner fills the list through setListItems or clearItems and may set the
 * image loader, listener and colors beforehand; onBindViewHolder hands all of these plus the row's
 * model to TeamViewHolder.bind on every bind. The favorite flag lives on the model objects
 * themselves, so setFavoriteTeam changes them in place and refreshes only the rows it touched.
 */
package com.dalnenia.nunchee.fx.sportsdetails.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.load
import com.dalnenia.nunchee.fx.sportsdetails.R

class TeamSelectorAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<TeamSelectorAdapter.TeamViewHolder>(){

    /**
     * The adapter's own list of rows, refilled by setListItems, so later structural changes to the
     * caller's list are not seen here, though the model objects are shared.
     */
    private val items = mutableListOf<TeamExtendedModel>()
    internal var imageLoader: ImageLoader? = null
    internal var listener: TeamSelectorListener? = null
    var indicatorColor: Int = Utilities.getColor(20001) // Color of indicator icon
    var itemBackgroundColor: Int = Utilities.generateLightColor(Utilities.getColor(20005),0.65f)
    var itemTextColor: Int = Utilities.getColor(20004)
    /**
     * Null means unset; onBindViewHolder treats it as true, so the star is shown by default.
     */
    internal var showFavoriteIcon: Boolean? = null

    interface TeamSelectorListener {
        fun onTeamSelectionChanged(selectedTeam: TeamExtendedModel)
        fun onToggleFavorite(team: TeamExtendedModel)
        fun onAddButtonClick(hasFavoriteTeam: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder =
            TeamViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.team_selector_item, parent, false))

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        holder.bind(
                items[position],
                imageLoader, listener,
                indicatorColor, itemBackgroundColor, itemTextColor, showFavoriteIcon ?: true)
    }

    override fun getItemCount() = items.size

    fun clearItems(){
        this.items.clear()
        notifyDataSetChanged()
    }

    fun setListItems(items: List<TeamExtendedModel>){
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Moves the favorite mark by clearing the first favorite found and then marking the item whose
     * id matches. The new id is marked only when some item was already favorite; if none was,
     * nothing changes. An id that matches no item leaves the list with no favorite after the
     * clear.
     */
    fun setFavoriteTeam(favoriteTeamId: String) {
        //Set isSelected false to previous item
        val index = items.indexOfFirst { it.isFavorite }
        if (index != -1) {
            items[index].isFavorite = false
            notifyItemChanged(index)
            //Set isSelected true to current item
            val newIndex = items.indexOfFirst { it.id == favoriteTeamId }
            if (newIndex != -1) {
                items[newIndex].isFavorite = true
                notifyItemChanged(newIndex)
            }
        }
    }

    /**
     * Gives null for any position at or past the end instead of throwing.
     */
    fun getItemByPosition(position: Int) : TeamExtendedModel? {
        return if (position < items.size) items[position] else null
    }

    fun hasFavoriteTeam() = (items.find { it.isFavorite } != null)

    class TeamViewHolder(itemView: View): androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        private val cardView: CardView = itemView.findViewById(R.id.cardView)
        private val flagIv: AppCompatImageView = itemView.findViewById(R.id.flagIv)
        private val nameTv: NuncheeTextView = itemView.findViewById(R.id.nameTv)
        private val favoriteIconIv: AppCompatImageView = itemView.findViewById(R.id.favoriteIv)
        private val indicatorIv: AppCompatImageView = itemView.findViewById(R.id.indicatorIv)

        fun bind(teamModel: TeamExtendedModel,
                 imageLoader: ImageLoader?,
                 listener: TeamSelectorListener?,
                 indicatorColor: Int,
                 itemBackgroundColor: Int,
                 itemTextColor: Int,
                 showFavoriteIcon: Boolean) {
            val context = flagIv.context

            cardView.setCardBackgroundColor(itemBackgroundColor)

            // With no image loader set, the flag view is left as it is; a null flag is passed on
            // as an empty string.
            imageLoader?.let {
                it.load(flagIv, teamModel.flag ?: "")
            }

            nameTv.setTextColor(itemTextColor)
            NuncheeThemes.applyStyle(nameTv, "FONT_REGULAR_SEMIBOLD", "H3")
            nameTv.text = teamModel.name

            val resId = if (teamModel.isFavorite) R.drawable.ic_star else R.drawable.ic_star_border
            favoriteIconIv.setImageDrawable(ContextCompat.getDrawable(context, resId))

            if (!showFavoriteIcon) favoriteIconIv.visibility = View.GONE
            val colorStateList = ColorStateList.valueOf(indicatorColor)
            favoriteIconIv?.imageTintList = colorStateList
            // Only a non-favorite star reacts: tapping it asks the listener to toggle, while
            // tapping the current favorite does nothing. The model itself is not changed here.
            favoriteIconIv.setOnClickListener {
                if (!teamModel.isFavorite) listener?.onToggleFavorite(teamModel)
            }
            // The same indicator color tints both the star and the indicator's background.
            indicatorIv.backgroundTintList = colorStateList
        }
    }
}
