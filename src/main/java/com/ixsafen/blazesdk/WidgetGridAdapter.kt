/*
 * ListAdapter that shows MomentsModel items as grid widgets. ListAdapter diffs submitted lists
 * through WidgetDiffCallback.instance. Each holder inflates the grid item layout, wraps its root
 * and custom view in a WidgetItemGridBinding, and becomes a WidgetViewHolder. The holder receives
 * the size provider and the click and draw handlers, and binding hands it the model and its
 * position.
 */
package com.ixsafen.blazesdk

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.widgets.WidgetItemCustomView
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout

internal class WidgetGridAdapter(
    val containerSizeProvider: ContainerSizeProvider,
    val widgetLayout: BlazeWidgetLayout,
    val perItemStyleOverrides: Map<*, *>,
    val onWidgetClicked: WidgetClickedHandler,
    val onWidgetDrew: WidgetDrewHandler,
    val accessibilityIdentifierPrefix: String,
) : ListAdapter<MomentsModel, RecyclerView.ViewHolder>(WidgetDiffCallback.instance) {

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.blaze_layout_item_widget_grid, parent, false)
        val widgetCustomViewId = R.id.blaze_widgetCustomView_grid
        // If the layout lacks this child, the exception names the resource, as in "Missing
        // required view with ID: <package>:id/blaze_widgetCustomView_grid".
        val widgetCustomView = ViewBindings.findChildViewById<WidgetItemCustomView>(view, widgetCustomViewId)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(widgetCustomViewId))
            )
        // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
        val binding = WidgetItemGridBinding(view as ConstraintLayout, widgetCustomView)

        return WidgetViewHolder(
            this,
            containerSizeProvider,
            binding,
            onWidgetClicked,
            onWidgetDrew,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates WidgetViewHolder instances.
        val widgetViewHolder = holder as WidgetViewHolder
        // getItem reads from the list most recently applied through submitList.
        val model = getItem(position)

        widgetViewHolder.bind(model, position)
    }
}
