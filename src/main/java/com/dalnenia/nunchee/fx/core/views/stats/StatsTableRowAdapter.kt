/*
 * Fills a RecyclerView with table rows, building each row's cells in code at bind time. setRows
 * copies the given rows and redraws the list. onBindViewHolder picks the text color by row parity,
 * resolves the divider color from rowsAppearance or a fallback, and passes them to the holder. The
 * holder clears its LinearLayout and adds one view per column: an ImageView for image columns, a
 * centered TextView for all other columns, and a thin vertical line after the first column.
 */
package com.dalnenia.nunchee.fx.core.views.stats

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.internal.LinkedTreeMap
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableRow
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.load

class StatsTableRowAdapter(
    var imageLoader: ImageLoader?
) : RecyclerView.Adapter<StatsTableRowAdapter.ViewPagerHolder>() {

    /**
     * Only setRows changes this list, and it copies the elements, so later changes to the caller's
     * list do not reach the adapter.
     */
    private val rows = mutableListOf<TableRow>()
    /**
     * Read on every bind, so a change only shows on rows bound afterwards; a null object or null
     * field falls back to Utilities.getColor(20004).
     */
    var rowsAppearance: StatsTableRowAppearance? = null

    class ViewPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once per holder on first use and are then reused each time the holder
         * is recycled.
         */
        private val rowLl: LinearLayout by lazy {
            itemView.findViewById(R.id.rowLl)
        }
        private val dividerV: View by lazy {
            itemView.findViewById(R.id.dividerV)
        }

        fun bind(row: TableRow, color: Int, dividerColor: Int, imageLoader: ImageLoader?) {
            // A recycled holder still holds the previous row's cells, so they are removed before
            // the new ones are added.
            rowLl.removeAllViews()

            val context = itemView.context
            // A null or empty columnsList leaves the row blank and skips the dividerV recolor, so
            // dividerV keeps its earlier color.
            if ((row.columnsList?.size ?: 0) > 0) {
                row.columnsList?.forEachIndexed { index, column ->
                    if (column.type == "image") {
                        val image = ImageView(context)

                        // A null value becomes an empty string. With no imageLoader the ImageView
                        // stays empty but still takes its weighted space.
                        val value = column.value ?: ""

                        imageLoader?.let {
                            it.load(image, value as String)
                        }

                        // Image columns always get a weighted width, even at index 0, where text
                        // columns get the fixed width instead.
                        val params = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            column.weight.toFloat()
                        )

                        val padding = Utilities.convertDpToPixel(6f).toInt()
                        image.setPaddingRelative(padding, padding, padding, padding)

                        image.layoutParams = params
                        rowLl.addView(image)
                    } else {
                        val text = TextView(context)
                        when (column.type) {
                            "number" -> {
                                // The cast requires value to be a Double.
                                val number = column.value as Double
                                column.format?.let {
                                    // format names a localized pattern. For example, a pattern
                                    // "%.1f" turns 3.14159 into "3.1", while with no format,
                                    // toString gives "3.14159".
                                    val naturalString = LocalizedString.getLocalizedString(it)

                                    val numberStr = String.format(naturalString, number)
                                    text.text = numberStr
                                } ?: kotlin.run { text.text = number.toString() }
                            }
                            "text" -> {
                                // Map values go through Utilities.getStringFromHash. Any other
                                // value uses toString, so a null value shows "null". A column of
                                // unknown type still adds an empty TextView.
                                if (column.value is LinkedTreeMap<*, *>) {
                                    text.text = Utilities.getStringFromHash(column.value as LinkedTreeMap<String, String>)
                                } else {
                                    text.text = column.value.toString()
                                }
                            }
                            else -> {}
                        }

                        // The first column gets a fixed width, the others share the rest by weight
                        val params = if (index == 0) {
                            LinearLayout.LayoutParams(
                                Utilities.convertDpToPixel(32f).toInt(),
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        } else {
                            LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                column.weight.toFloat()
                            )
                        }

                        text.gravity = Gravity.CENTER
                        text.layoutParams = params
                        text.setTextColor(color)
                        rowLl.addView(text)
                    }
                    // After the first column, of any type, this adds a 1dp line inset 10dp at top
                    // and bottom, in the divider color.
                    if (index == 0) {
                        val view = View(context)

                        val params = LinearLayout.LayoutParams(
                            Utilities.convertDpToPixel(1f).toInt(),
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )

                        params.topMargin = Utilities.convertDpToPixel(10f).toInt()
                        params.bottomMargin = Utilities.convertDpToPixel(10f).toInt()

                        view.layoutParams = params
                        view.setBackgroundColor(dividerColor)

                        rowLl.addView(view)
                    }
                }
                dividerV.setBackgroundColor(dividerColor)
            }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        return ViewPagerHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.stats_table_row_item,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        val pagerData = rows[position]
        val color1 = rowsAppearance?.listColor1?.let {
            it.colorInt
        } ?: run {
            Utilities.getColor(20004)
        }
        val color2 = rowsAppearance?.listColor2?.let {
            it.colorInt
        } ?: run {
            Utilities.getColor(20004)
        }
        // Parity picks the color: position 0 gets color1, 1 gets color2, 2 gets color1 again. Each
        // color falls back on its own, so when both are null, every row uses the same color.
        val colorItem = if (position % 2 == 0) {
            color1
        } else {
            color2
        }
        // With no dividerColor, the base fallback color goes through getColorWithAlpha with 0.75f.
        val dividerColor = rowsAppearance?.dividerColor?.let {
            it.colorInt
        } ?: Utilities.getColorWithAlpha(Utilities.getColor(20004), 0.75f)

        holder.bind(pagerData, colorItem, dividerColor, imageLoader)
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so every row gets its new cells and colors.
     */
    fun setRows(rows: List<TableRow>) {
        this.rows.clear()
        this.rows.addAll(rows)
        notifyDataSetChanged()
    }
}
