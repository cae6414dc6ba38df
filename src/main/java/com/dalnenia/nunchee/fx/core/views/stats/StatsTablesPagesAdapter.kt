/*
 * Shows a list of tables as pages, each page drawing a header of column titles, one slice of the
 * table's rows and a strip of numbered page buttons. The outer adapter owns the tables and hands
 * each one to a ViewPagerHolder. The holder builds the header from the first section row and cuts
 * rowsList into slices of itemsPerPage rows. It feeds the current slice to a nested
 * StatsTableRowAdapter. Clicking a page button cuts a new slice and moves the activated state to
 * that button.
 */
package com.dalnenia.nunchee.fx.core.views.stats

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.internal.LinkedTreeMap
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableRow
import com.dalnenia.nunchee.fx.core.utils.getColorOrLightDefault
import com.dalnenia.nunchee.fx.core.utils.getColorOrNuncheeDefault
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader

class StatsTablesPagesAdapter : RecyclerView.Adapter<StatsTablesPagesAdapter.ViewPagerHolder>() {

    /**
     * Read only in onCreateViewHolder, so a new value reaches only holders created after it is
     * set; existing holders keep the appearance they were given.
     */
    var pageAppearance: StatsTablePageAppearance? = null
    var imageLoader: ImageLoader? = null
    private val tables: MutableList<TableModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.stats_table_page_item, parent, false)
        return ViewPagerHolder(view, imageLoader).apply {
            init(pageAppearance)
        }
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        holder.bind(tables[position])
    }

    override fun getItemCount(): Int = tables.size

    /**
     * Copies the given tables into the adapter's own list, so later changes to the caller's list
     * do not show until this is called again; every page is then rebound.
     */
    fun setPagesTables(tables: List<TableModel>) {
        this.tables.clear()
        this.tables.addAll(tables)
        notifyDataSetChanged()
    }

    /**
     * Rebinds every page without changing the data; because bind resets the page index, each table
     * also goes back to its first page.
     */
    fun refreshMeasure() {
        notifyDataSetChanged()
    }

    fun getItemByPosition(position: Int) = tables[position]

    class ViewPagerHolder(itemView: View, imageLoader: ImageLoader?) : RecyclerView.ViewHolder(itemView) {

        private val headerLl = itemView.findViewById<LinearLayout>(R.id.headerLl)
        private val tableRv = itemView.findViewById<RecyclerView>(R.id.tableRv)
        private val pagesLl = itemView.findViewById<LinearLayout>(R.id.pagesLl)

        private val context: Context = itemView.context
        private var currentPagePosition: Int = 0
        private val rowsAdapter = StatsTableRowAdapter(imageLoader)
        private var appearance: StatsTablePageAppearance? = null

        init {
            tableRv.apply {
                adapter = rowsAdapter
                layoutManager = LinearLayoutManager(this@ViewPagerHolder.context)
            }
        }

        /**
         * onCreateViewHolder calls this right after construction. It passes the two list colours
         * and the divider colour to the rows adapter, and any of them may be null.
         */
        fun init(appearance: StatsTablePageAppearance?) {
            this.appearance = appearance
            rowsAdapter.rowsAppearance = StatsTableRowAppearance(appearance?.listColor1, appearance?.listColor2, appearance?.dividerColor)
        }

        fun bind(table: TableModel) {
            // Every bind starts on the first page, so a recycled holder does not keep the page
            // index of a table it showed before.
            currentPagePosition = 0

            headerLl.removeAllViews()
            // The first section row supplies the column titles; sectionsList must not be empty, or
            // the index lookup throws.
            val header = table.sectionsList[0] as TableRow?
            header?.columns?.forEachIndexed { index, column ->

                val columnName = Utilities.getStringFromHash(column.value as LinkedTreeMap<String, String>)
                val columnWeight = column.weight
                val columnTv = TextView(context).apply {
                    text = columnName
                    // The first column gets a fixed width of 32 dp and the others share the
                    // remaining width by weight; -1 is MATCH_PARENT for the height.
                    layoutParams = if(index==0)
                            LinearLayout.LayoutParams(Utilities.convertDpToPixel(32f).toInt(), -1)
                        else LinearLayout.LayoutParams(0, -1, columnWeight.toFloat())
                    appearance?.headerTextColor?.let { setTextColor(it.colorInt) }
                    gravity = Gravity.CENTER
                }
                headerLl.addView(columnTv)
            }

            // Falls back to 10 rows per page when no appearance is set. The value must be positive
            // because it is used as a divisor in getNumberOfPages.
            val itemsPerPage = appearance?.itemsPerPage ?: 10
            val pageCount = getNumberOfPages(table.rowsList.size, itemsPerPage)


            val paginatedRows = getPaginatedRows(table.rowsList, itemsPerPage, currentPagePosition)

            rowsAdapter.setRows(paginatedRows)

            pagesLl.removeAllViews()
            // Page buttons are added only when there is more than one page, so a table with a
            // single page or no rows shows an empty strip.
            if(pageCount > 1)
                (1..pageCount).forEach { i ->
                    val isSelected = (i - 1) == currentPagePosition
                    preparePageButton(itemView.context, i.toString(), appearance, isSelected).apply {
                        // The tag holds the zero-based page index that the click listener reads
                        // back.
                        tag = i - 1
                        setOnClickListener { view ->
                            deactivateOtherTabsButtons(this)
                            view.isActivated = true
                            currentPagePosition = view.tag as Int
                            val paginatedRows = getPaginatedRows(table.rowsList, itemsPerPage, currentPagePosition)
                            rowsAdapter.setRows(paginatedRows)
                        }
                        pagesLl.addView(this)
                    }
                }
        }

        private fun preparePageButton(context: Context, text: String, appearance: StatsTablePageAppearance?, isSelected: Boolean) = Button(context).apply {
            this.text = text


            // A ColorStateList uses the first entry whose states all match. Listing
            // state_activated before state_enabled therefore gives the activated button the
            // selected colour and every other enabled button the unselected one.
            val selectedTextColor = getColorOrNuncheeDefault(appearance?.selectedTextColor, 20004)
            val unselectedTextColor = getColorOrLightDefault(appearance?.unselectedTextColor, 20005, .65f)
            setTextColor(ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_activated), intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(selectedTextColor.colorInt, unselectedTextColor.colorInt)
            ))

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val typedValue = TypedValue()
            // Uses the theme's standard touch-feedback background for the button's resource ID.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            setBackgroundResource(typedValue.resourceId)

            isActivated = isSelected

            layoutParams = ViewGroup.LayoutParams(Utilities.convertDpToPixel(48f).toInt(), -1)
        }

        private fun deactivateOtherTabsButtons(currentTabButton: Button) = (0 until pagesLl.childCount).forEach {
            val button = pagesLl.getChildAt(it)
            if (currentTabButton != button) button.isActivated = false
        }

        /**
         * Rounds the division up. For example, 25 rows at 10 per page gives quotient 2 and
         * remainder 5, so 3 pages; 20 rows give exactly 2 pages; 0 rows give 0 pages.
         */
        private fun getNumberOfPages(totalCountOfItems: Int, itemsPerPage: Int): Int {
            val remainder = totalCountOfItems % itemsPerPage
            val quotient = totalCountOfItems / itemsPerPage
            return if (remainder != 0) quotient + 1 else quotient
        }

        /**
         * With 25 rows, 10 per page and page index 2, fromIndex is 20. Since 30 is not below 25,
         * toIndexExclusive is clamped to 25, and the slice holds rows 20 to 24.
         */
        private fun getPaginatedRows(rows: List<TableRow>, itemsPerPage: Int, currentPagePosition: Int): List<TableRow> {
            val itemsCount = rows.size
            val fromIndex = currentPagePosition * itemsPerPage
            val toIndexExclusive: Int = if (fromIndex + itemsPerPage < itemsCount)
                fromIndex + itemsPerPage else itemsCount

            // subList returns a view backed by the original rows list, not a copy.
            return rows.subList(fromIndex, toIndexExclusive)
        }
    }
}
