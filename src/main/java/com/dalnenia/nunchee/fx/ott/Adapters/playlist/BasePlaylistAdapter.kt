/*
 * Provides a RecyclerView adapter over playlist items and leaves the row layout, view holder and
 * image kind to subclasses. onCreateViewHolder inflates the subclass layout and passes the view to
 * createViewHolder. onBindViewHolder binds the item at the position and reports clicks on that row
 * to listener. setListItems replaces the list and redraws every row.
 */
package com.dalnenia.nunchee.fx.ott.Adapters.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.ott.components.common.helpers.load
import com.dalnenia.nunchee.fx.ott.contentdetails.R

abstract class BasePlaylistAdapter<VH : BasePlaylistAdapter.Companion.BaseViewHolder>(
    private val showTitle: Boolean = true,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<BasePlaylistAdapter.Companion.BaseViewHolder>() {
    var items: MutableList<OTTPlaylistItemModel> = mutableListOf()
    var listener: ((playable: OTTPlaylistItemModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Companion.BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayout(), parent, false)
        return createViewHolder(view)
    }

    override fun onBindViewHolder(holder: Companion.BaseViewHolder, position: Int) {
        holder.bind(items[position], showTitle, imageLoader)
        // The handler reads items[position] at click time, so it reports whatever item the current
        // list holds at that index.
        holder.itemView.setOnClickListener {
            listener?.invoke(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    abstract fun getLayout(): Int

    abstract fun createViewHolder(view: View): VH

    @Suppress("UNCHECKED_CAST")
    fun setListItems(items: List<OTTPlaylistItemModel>) {
        // The caller's list is kept by reference through the cast rather than copied, so later
        // changes the caller makes to it reach the adapter.
        this.items = items as MutableList<OTTPlaylistItemModel>
        notifyDataSetChanged()
    }

    companion object {
        abstract class BaseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            private val titleTV = view.findViewById<TextView>(R.id.thumbnailTitleTV)
            private val thumbnailIV = view.findViewById<ImageView>(R.id.thumbnailIV)

            abstract fun getPlaceholder(): Int
            abstract fun getImageModel(): String

            open fun bind(model: OTTPlaylistItemModel, showTitle: Boolean, imageLoader: ImageLoader) {
                // The title is shown only when showTitle is set and the title map has at least one
                // entry. Otherwise it is hidden and cleared, so a recycled view keeps no earlier
                // title.
                val showTitleAndExists = showTitle && model.title?.isNotEmpty() == true
                if (showTitleAndExists) {
                    titleTV?.visibility = View.VISIBLE
                    titleTV?.text = LocalizedString.getLocalizedString(model.title as HashMap<String, String>)
                } else {
                    titleTV?.visibility = View.GONE
                    titleTV?.text = ""
                }

                // Each subclass holder supplies the image kind and the placeholder, so this one
                // bind serves every row style.
                imageLoader.load(
                        thumbnailIV,
                        model.images.toList(),
                        getImageModel(),
                        getPlaceholder()
                )
            }
        }
    }
}
