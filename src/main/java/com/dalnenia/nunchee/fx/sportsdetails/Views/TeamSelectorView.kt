/*
 * A FrameLayout that shows team cards in a ViewPager2 backed by a TeamSelectorAdapter, plus an
 * optional add button and an empty-state placeholder. setupView must run first: it gives the
 * adapter its image loader, listener and favorite flag, attaches the adapter, installs a plain
 * page transformer and registers the page-change callback. applyAppearance then pushes colors into
 * the adapter and reinstalls the transformer with the configuration's effects. Page swipes reach
 * the listener through onPageSelected, and the item and favorite setters forward to the adapter.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration.TeamSelectorConfiguration
import com.dalnenia.nunchee.fx.sportsdetails.R
import com.dalnenia.nunchee.fx.sportsdetails.Views.common.HorizontalMarginItemDecoration
import com.dalnenia.nunchee.fx.sportsdetails.adapter.TeamSelectorAdapter
import com.dalnenia.nunchee.fx.sportsdetails.databinding.TeamSelectorViewBinding

/**
 * This view lets the application select available and/or favorite [TeamExtendedModel]
 */
class TeamSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation is lazy but attaches the layout to this view on first access, so the first touch
     * of binding decides when the children exist.
     */
    private val binding: TeamSelectorViewBinding by lazy {
        TeamSelectorViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * applyAppearance reads imageLoader and listener back from this adapter, so the add button
     * gets whatever the last setupView call stored.
     */
    var adapter = TeamSelectorAdapter()

    var ignoreNextSelection = false

    init {
        // Reading binding.root forces the lazy inflation during construction, so child views exist
        // before any setter is called.
        TeamSelectorViewBinding.bind(binding.root)
    }

    /**
     * Configures this view so that it can be used.
     *
     * @imageLoader: [ImageLoader] object of the app
     * @teamSelectorListener: [TeamSelectorAdapter.TeamSelectorListener] implementation object to handle adapter callbacks
     * @showFavoriteIcon: Decides whether the view should show favorite indicator or not.
     */
    fun setupView(
            imageLoader: ImageLoader,
            teamSelectorListener: TeamSelectorAdapter.TeamSelectorListener,
            showFavoriteIcon: Boolean
    ) {
        adapter.imageLoader = imageLoader
        adapter.listener = teamSelectorListener
        adapter.showFavoriteIcon = showFavoriteIcon
        binding.teamSelectorViewPager.adapter = adapter
        // Keeping one page on each side laid out lets the neighbouring cards stay visible next to
        // the current one.
        binding.teamSelectorViewPager.offscreenPageLimit = 1
        // With a null configuration the transformer only shifts pages, with no scaling, fading or
        // indicator animation.
        applyPageTransformer(null)
        applyChangeListener(teamSelectorListener)
    }

    /**
     * Applies an appearance on this view.
     *
     * @appearance Defines how the widget should appear and behave.
     */
    fun applyAppearance(appearance: TeamSelectorConfiguration?) {
        appearance?.indicatorColor?.let { adapter.indicatorColor = it.colorInt }
        appearance?.itemBackgroundColor?.let { adapter.itemBackgroundColor = it.colorInt }
        appearance?.itemTextColor?.let { adapter.itemTextColor = it.colorInt }
        applyPageTransformer(appearance)
        // The image loader and listener come from the adapter, so calling applyAppearance before
        // setupView gives the add button whatever the adapter held at that time.
        applyAddButtonStyle(appearance, adapter.imageLoader, adapter.listener)
        appearance?.emptyIcon?.let {
            Utilities.loadImage(
                    context,
                    binding.emptySelectorIv,
                    it.get_id(),
                    0,
                    it.getType(),
                    it.getMode()
            )
        }
        appearance?.emptyText?.let {
            binding.emptySelectorTv.text =
                    LocalizedString.getLocalizedString(it, FXCoreApplication.getInstance().language)
            binding.emptySelectorTv.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(20005))
        }
    }

    private fun applyPageTransformer(configuration: TeamSelectorConfiguration?) {
        // The shift for a neighbouring page is the visible peek width plus the current page
        // margin, which pulls side pages inward so part of them shows.
        val sidePageTransition = resources.getDimension(R.dimen.team_selector_next_page_visible_space) +
                resources.getDimension(R.dimen.team_selector_current_page_margin)
        // Position is 0 for the centred page and 1 or -1 for its neighbours. A page at position 1
        // moves left by the full sidePageTransition.
        val transformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -sidePageTransition * position

            configuration?.let { config ->
                if (config.highlightSelection) {
                    // At position 1 the page is scaled to 0.92 and its alpha is 0.65. At position
                    // 0 the alpha formula gives 1.65.
                    page.scaleY = 1 - (0.08f * Math.abs(position))
                    page.alpha = 1 - Math.abs(position) + 0.65f
                }

                // add animation to selected item
                val indicatorIv = page.findViewById<AppCompatImageView>(R.id.indicatorIv)
                // The indicator is fully opaque on the centred page and reaches 0 half a page
                // away. For example, at position 0.25 it is 0.5.
                indicatorIv.alpha = 1.0f - 2 * Math.abs(position) + 0.0f
                // Exact float equality means the bounce starts only when a page sits exactly at
                // position 0.
                if(indicatorIv.alpha == 1.0f) {
                    indicatorIv.startAnimation(
                        AnimationUtils.loadAnimation(indicatorIv.context, R.anim.horizontal_bounce_animation)
                    )
                }
            }
        }
        binding.teamSelectorViewPager.setPageTransformer(transformer)
        val sectionSpacingPrice =
            HorizontalMarginItemDecoration(
                context,
                R.dimen.team_selector_current_page_margin
            )
        for (i in 0 until binding.teamSelectorViewPager.itemDecorationCount) {
            binding.teamSelectorViewPager.removeItemDecorationAt(i)
        }
        binding.teamSelectorViewPager.addItemDecoration(sectionSpacingPrice)

    }

    private fun applyChangeListener(teamSelectorListener: TeamSelectorAdapter.TeamSelectorListener) {
        binding.teamSelectorViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Positions with no adapter item give null and are skipped, so the listener only ever
            // receives a real team.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                adapter.getItemByPosition(position)?.let {
                    teamSelectorListener.onTeamSelectionChanged(it)
                }
            }
        })
    }

    private fun applyAddButtonStyle(
            configuration: TeamSelectorConfiguration?,
            imageLoader: ImageLoader?,
            teamSelectorListener: TeamSelectorAdapter.TeamSelectorListener?
    ) {
        // Both the flag and a button config are required. Otherwise the button's visibility is
        // left as it was.
        if (configuration?.showAddButton == true && configuration.addTeamsButton != null) {
            configuration.addTeamsButton?.let {
                binding.addButton.applyButtonConfiguration(it, imageLoader)
                binding.addButton.setText(LocalizedString.getLocalizedString(it.text))
                binding.addButton.setOnClickListener {
                    // The favorite check runs at click time, so it reflects the adapter's items
                    // when the click happens.
                    val hasFavoriteTeam = adapter.hasFavoriteTeam()
                    teamSelectorListener?.onAddButtonClick(hasFavoriteTeam)
                }
                binding.addButton.visibility = View.VISIBLE
            }
        }
    }

    fun clearItems() {
        adapter.clearItems()
    }

    fun setItems(items: List<TeamExtendedModel>) {
        adapter.setListItems(items)
    }

    fun setCurrentPage(page: Int) {
        // Changing the current item also fires onPageSelected, so the listener is told about
        // programmatic page changes as well as swipes.
        binding.teamSelectorViewPager.currentItem = page

    }

    fun getCurrentSelection(): TeamExtendedModel? {
       // Returns null when the adapter has no item at the current position, for example after
       // clearItems.
       return adapter.getItemByPosition(binding.teamSelectorViewPager.currentItem)
    }

    fun setFavoriteTeamId(favoriteTeamId: String) {
        ignoreNextSelection = true
        adapter.setFavoriteTeam(favoriteTeamId)
    }

    fun showEmptyPlaceholder(show: Boolean) {
        // GONE removes the placeholder group from layout entirely rather than only hiding it.
        binding.emptySelectorG.visibility = if (show) View.VISIBLE else View.GONE
    }
}
