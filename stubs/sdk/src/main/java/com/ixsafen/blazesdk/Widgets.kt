// Stand-in for the Blaze SDK's grid widget pieces (renamed outside SDK, not served): only the
// members WidgetGridAdapter calls.
package com.ixsafen.blazesdk

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.viewbinding.ViewBinding
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.widgets.WidgetItemCustomView

fun interface ContainerSizeProvider {
    fun containerWidth(): Int
}

fun interface WidgetClickedHandler {
    fun onWidgetClicked(model: MomentsModel, position: Int)
}

fun interface WidgetDrewHandler {
    fun onWidgetDrew(position: Int)
}

class WidgetDiffCallback : DiffUtil.ItemCallback<MomentsModel>() {
    override fun areItemsTheSame(oldItem: MomentsModel, newItem: MomentsModel) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: MomentsModel, newItem: MomentsModel) = oldItem == newItem

    companion object {
        val instance = WidgetDiffCallback()
    }
}

class WidgetItemGridBinding(private val rootLayout: ConstraintLayout, val widgetCustomView: WidgetItemCustomView) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

internal class WidgetViewHolder(
    val adapter: WidgetGridAdapter,
    val containerSizeProvider: ContainerSizeProvider,
    val binding: WidgetItemGridBinding,
    val onWidgetClicked: WidgetClickedHandler,
    val onWidgetDrew: WidgetDrewHandler
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: MomentsModel, position: Int) {
        binding.widgetCustomView.contentDescription = model.title
        binding.widgetCustomView.setOnClickListener { onWidgetClicked.onWidgetClicked(model, position) }
        onWidgetDrew.onWidgetDrew(position)
    }
}

/** The Room implementation of the interaction DAO: InteractionMapper queries its database. */
class InteractionStatusDaoImpl(@JvmField val database: RoomDatabase) : InteractionStatusDao
