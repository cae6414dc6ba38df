/*
 * Shows a list of media items as single-choice radio buttons and remembers which one the user
 * picked. The chosen row is kept in selectedIndex, and each bind checks only the row at that
 * index. A click stores the new index and redraws the whole list, so the old check is cleared.
 * getSelectedItem reads the same index back.
 */
package com.dalnenia.nunchee.fx.core.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Utilities

class MediaElementAdapter(
    var context: Context,
    var items: ArrayList<GenericMediaModel>,
    var fxAnalytics: FxAnalytics
) : RecyclerView.Adapter<MediaElementAdapter.VersionViewHolder>() {

    /**
     * Starts at 0, so the first row is checked before any click. With an empty list,
     * getSelectedItem returns null.
     */
    private var selectedIndex: Int = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): VersionViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_media_element, viewGroup, false)
        return VersionViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: VersionViewHolder, position: Int) {
        // Unchecked buttons use a text colour derived from one theme colour, and checked buttons
        // use another theme colour directly.
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
            intArrayOf(
                NuncheeThemes.getTextColorByColor(Utilities.getColor(20005)),
                NuncheeThemes.getColor(20001)
            )
        )

        //Selector to show radio selections
        viewHolder.selector.buttonTintList = colorStateList

        //Get item
        val item = items[position]
        val title = Utilities.getStringFromHash(item?.name)

        //Show elements on the item
        viewHolder.selector.text = title
        viewHolder.selector.isChecked = selectedIndex == position

        // The listener captures the position from bind time. notifyDataSetChanged rebinds every
        // row, so only the row matching selectedIndex stays checked.
        viewHolder.itemView.setOnClickListener {
            selectedIndex = position
            viewHolder.selector.isChecked = true
            notifyDataSetChanged()
        }
    }

    fun getSelectedItem(): GenericMediaModel? {
        // The bounds check covers an empty list or a list that has shrunk below the stored index.
        return if (selectedIndex >= 0 && selectedIndex < items.size) {
            items[selectedIndex]
        } else null
    }

    override fun getItemCount(): Int = items.size

    inner class VersionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var selector: AppCompatRadioButton = itemView.findViewById(R.id.item_media_radio)
    }
}
