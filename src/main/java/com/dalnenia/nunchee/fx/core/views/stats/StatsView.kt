/*
 * Shows a tournament selector pager with previous and next arrows above a tabbed pager of stats
 * tables, plus an empty-state text and a progress indicator. A caller sets statsModel to style the
 * view, calls setupView to connect both adapters and the tabs, then feeds data through
 * setTournaments and setPagesTables. setTournamentListener registers page callbacks that report
 * the selected tournament together with the current statsModel and keep the arrows in step with
 * the pager position. Colors missing from the model fall back to theme defaults.
 */
package com.dalnenia.nunchee.fx.core.views.stats

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.adapters.stats.TournamentSelectorAdapter
import com.dalnenia.nunchee.fx.core.databinding.StatsViewBinding
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.mystadium.StatsViewDataModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.getColorOrLightDefault
import com.dalnenia.nunchee.fx.core.utils.getColorOrNuncheeDefault
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader

class StatsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each assignment, including null, reruns applyAppearance, so a null model resets the tabs to
     * the default colors and gives the pages adapter an appearance whose fields are all null.
     */
    var statsModel: StatsViewDataModel? = null
        set(value) {
            field = value
            applyAppearance()
        }

    /**
     * Inflates the layout with this view as parent and attaches it, so the first use of binding
     * adds the layout's views as children.
     */
    private val binding by lazy { StatsViewBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        // inflates the layout as soon as the view is created
        StatsViewBinding.bind(binding.root)
    }

    /**
     * The selector pager, both arrow click handlers and the page callback all read this adapter's
     * itemCount and items.
     */
    var tournamentsAdapter = TournamentSelectorAdapter()

    var pagesAdapter = StatsTablesPagesAdapter()

    /**
     * Both adapters are assigned before TabLayoutMediator is attached, because attach builds one
     * tab per page of statsTablesVp and names it through getTableTitle. applyAppearance runs again
     * at the end so the pages adapter receives the current appearance.
     */
    fun setupView(imageLoader: ImageLoader) {
        binding.tournamentSelectorVp.adapter = tournamentsAdapter
        pagesAdapter.imageLoader = imageLoader
        binding.statsTablesVp.adapter = pagesAdapter
        TabLayoutMediator(binding.statsTablesTl, binding.statsTablesVp) { tab, position ->
            tab.text = getTableTitle(position)
        }.attach()
        applyAppearance()
    }

    /**
     * A null text leaves the label untouched; otherwise the text is resolved in the application's
     * current language.
     */
    fun setEmptyView(emptyText: NuncheeText?) {
        if (emptyText != null) {
            binding.emptyStateTv.text = LocalizedString.getLocalizedString(
                emptyText,
                FXCoreApplication.getInstance().language
            )
            binding.emptyStateTv.setTextColor(
                NuncheeThemes.getTextColorByColor(20005)
            )
        }
    }

    /**
     * Tab labels come from the page type: "positions" and "scorers" map to string resources, and
     * any other type gets an empty label.
     */
    fun getTableTitle(position: Int): String {
        val menu = pagesAdapter.getItemByPosition(position)
        return when (menu.type) {
            "positions" -> resources.getText(R.string.positions).toString()
            "scorers" -> resources.getText(R.string.scorers).toString()
            else -> {
                ""
            }
        }
    }

    fun setTournamentListener(listener: TournamentSelectorAdapter.TournamentListener?) {
        applyChangeListener(listener)
    }

    /**
     * The tab text and indicator colors are resolved here with defaults. The raw, nullable model
     * colors are passed on unchanged in StatsTablePageAppearance.
     */
    private fun applyAppearance() {
        val model = statsModel
        val unselectedTextColor =
            getColorOrLightDefault(model?.unselectedTextColor, 20005, 0.65f)
        val selectedTextColor =
            getColorOrNuncheeDefault(model?.selectedTextColor, 20004)
        binding.statsTablesTl.setTabTextColors(unselectedTextColor.colorInt, selectedTextColor.colorInt)
        val indicatorColor =
            getColorOrNuncheeDefault(model?.indicatorColor, 20001)
        binding.statsTablesTl.setSelectedTabIndicatorColor(indicatorColor.colorInt)

        pagesAdapter.pageAppearance =
            StatsTablePageAppearance(
                itemsPerPage = model?.itemsPerPage,
                selectedTextColor = model?.selectedTextColor,
                unselectedTextColor = model?.unselectedTextColor,
                indicatorColor = model?.indicatorColor,
                headerTextColor = model?.headerTextColor,
                listColor1 = model?.listColor1,
                listColor2 = model?.listColor2,
                dividerColor = model?.dividerColor
            )
    }

    private fun applyChangeListener(listener: TournamentSelectorAdapter.TournamentListener?) {
        binding.tournamentSelectorVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Runs when the pager first selects a page and after every later swipe or arrow tap,
            // so both the listener and the arrow visibility follow each change of position.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Passes statsModel as it is when the page changes, not when the listener was set;
                // before a model is set there is nothing to report.
                statsModel?.let {
                    listener?.onTournamentSelectionChanged(
                        it,
                        tournamentsAdapter.getItemByPosition(position)
                    )
                }
                refreshNavigation(
                    currentPosition = position, size = tournamentsAdapter.itemCount
                )
            }
        })

        // Moves forward only when a next page exists. For example, with 3 tournaments at position
        // 2 the tap does nothing, and from position 1 it animates to 2. The page callback then
        // updates the arrows.
        binding.nextTournamentIv.setOnClickListener {
            val tournamentsCount = tournamentsAdapter.itemCount
            val currentPosition = binding.tournamentSelectorVp.currentItem
            if (tournamentsCount > 1 && currentPosition < tournamentsCount - 1) {
                binding.tournamentSelectorVp.setCurrentItem(
                    currentPosition + 1, true
                )
            }
        }

        binding.previousTournamentIv.setOnClickListener {
            val tournamentsCount = tournamentsAdapter.itemCount
            val currentPosition = binding.tournamentSelectorVp.currentItem
            // With 3 tournaments, a tap at position 0 does nothing and a tap at position 1 goes to
            // 0.
            if (tournamentsCount > 1 && currentPosition > 0) {
                binding.tournamentSelectorVp.setCurrentItem(
                    currentPosition - 1, true
                )
            }
        }

        binding.statsTablesVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // re-measure the pages once the newly selected page is laid out
                binding.statsTablesVp.post {
                    pagesAdapter.refreshMeasure()
                }
            }
        })
    }

    /**
     * With size 3, position 0 hides previous, position 2 hides next, and position 1 shows both.
     * With size 2, position 1 matches the size - 1 branch. INVISIBLE keeps the arrows' space in
     * the layout. For size 1 or less nothing changes, so the GONE state set by setTournaments
     * remains.
     */
    private fun refreshNavigation(currentPosition: Int, size: Int) {
        if (size > 1) {
            when (currentPosition) {
                0 -> {
                    binding.previousTournamentIv.visibility = View.INVISIBLE
                    binding.nextTournamentIv.visibility = View.VISIBLE
                }

                (size - 1) -> {
                    binding.previousTournamentIv.visibility = View.VISIBLE
                    binding.nextTournamentIv.visibility = View.INVISIBLE
                }

                else -> {
                    binding.previousTournamentIv.visibility = View.VISIBLE
                    binding.nextTournamentIv.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setStatsTitle(title: String?, logo: Drawable?) {
        binding.titleTv.text = title
    }

    /**
     * An empty list hides the whole StatsView, and one tournament removes both arrows from the
     * layout. With more than one, both arrows are shown until refreshNavigation adjusts them for
     * the selected position.
     */
    fun setTournaments(items: List<TournamentsModel>) {
        tournamentsAdapter.setListItems(items)
        if (items.isEmpty()) {
            visibility = GONE
        } else if (items.size == 1) {
            binding.previousTournamentIv.visibility = GONE
            binding.nextTournamentIv.visibility = GONE
        } else {
            binding.previousTournamentIv.visibility = View.VISIBLE
            binding.nextTournamentIv.visibility = View.VISIBLE
        }
    }

    fun setPagesTables(tables: List<TableModel>) {
        // The empty-state text is shown only for an empty list, but the adapter still receives
        // that list.
        binding.emptyStateTv.visibility = if (tables.isEmpty()) VISIBLE else GONE
        pagesAdapter.setPagesTables(tables)
    }

    /**
     * The progress indicator and the tables container are always toggled in opposite directions,
     * so exactly one of them is visible.
     */
    fun showPagesTableProgressIndicator(show: Boolean) {
        binding.tournamentDetailProgress.root.visibility = if (show) VISIBLE else GONE
        binding.statsTablesLl.visibility = if (show) GONE else VISIBLE
    }
}
