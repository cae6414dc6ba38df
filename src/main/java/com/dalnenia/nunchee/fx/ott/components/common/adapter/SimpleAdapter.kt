/*
 * Keeps its own mutable copy of the starting items and appends pages at the end, notifying
 * RecyclerView of exactly the inserted range.
 */
package com.dalnenia.nunchee.fx.ott.components.common.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class SimpleAdapter<T>(items: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val adapterItems: ArrayList<T> =
        ArrayList(items)

    fun addItems(newItems: List<T>) {
        val oldSize = adapterItems.size
        adapterItems.addAll(newItems)
        notifyItemRangeInserted(oldSize, newItems.size)
    }
}
