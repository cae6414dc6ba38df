/*
 * Builds a screen with an optional title and a row of tab buttons from a MyStadiumConfiguration,
 * and shows the selected tab's child fragment in a content area. newInstance converts the module's
 * base config through Gson into that configuration and stores it, with the actor id, in the
 * arguments. onCreate reads the arguments back, and onViewCreated then applies the margin, the
 * title and the tabs in that order. Clicking a tab activates it, deactivates its siblings and, for
 * the my-teams tab, swaps in a child fragment. The swapped-in fragment is kept in currentFragment
 * so that refreshData can forward to it.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.cinematics.fragment.FitsContent
import com.dalnenia.nunchee.fx.cinematics.fragment.MyStadiumView
import com.dalnenia.nunchee.fx.cinematics.fragment.NavigationSceneryListener
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.NuncheeStyleText
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.mystadium.MyStadiumConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.mystadium.MyStadiumTab
import com.dalnenia.nunchee.fx.core.datamodels.mystadium.PlayersConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.section.GenericSection
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.getColorOrLightDefault
import com.dalnenia.nunchee.fx.core.utils.getColorOrNuncheeDefault
import com.dalnenia.nunchee.fx.core.utils.deserializer.GenericSectionInterfaceAdapter
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeStyleTextDeserializer
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration.MyTeamsConfiguration
import com.dalnenia.nunchee.fx.sportsdetails.R
import com.dalnenia.nunchee.fx.sportsdetails.databinding.FragmentMyStadiumBinding

import javax.inject.Inject

class MyStadiumFragment : NuncheeFragment(), FitsContent, NavigationSceneryListener, MyStadiumView {

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Child fragment shown in tabContentFl; it is set only by replaceFragment and stays null until
     * a tab first shows content.
     */
    private var currentFragment: NuncheeFragment? = null

    lateinit var configuration: MyStadiumConfiguration

    lateinit var actorId: String

    private var _binding: FragmentMyStadiumBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between them.
     */
    private val binding get() = _binding!!

    /**
     * Set only when the parent fragment implements the listener; whether it is null decides what
     * eventRefreshFragment and showProgress do.
     */
    private var navigationSceneryListener: NavigationSceneryListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! and both throws make a fragment not built through newInstance fail right at
        // creation.
        configuration = arguments!!.getParcelable<MyStadiumConfiguration>(CONFIG_KEY)
            ?: throw IllegalStateException("missing argument of class ${MyStadiumConfiguration::class.java}")
        // The key must match the "actorID" used in newInstance; a null actorId passed there is
        // stored as null and ends up here as the exception.
        actorId = arguments!!.getString("actorID")
            ?: throw IllegalStateException("missing argument of class ${String::class.java}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentMyStadiumBinding.inflate(inflater, container, false).apply {
        // The binding is stored before the root is returned so that setView, called from
        // onViewCreated, can reach the views.
        _binding = this
    }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // At top level parentFragment is null, the check fails, and the listener stays null.
        if (parentFragment is NavigationSceneryListener) {
            navigationSceneryListener = parentFragment as NavigationSceneryListener
        }
    }

    override fun navigatorVisibility(isVisible: Boolean) {
    }

    override fun applyToolbarMargin(value: Boolean) {
        // Only records the flag; setScenery reads it when the view is built, so it must be set
        // before onViewCreated to change the margin.
        applyToolbarMargin = value
    }

    private fun setView() {
        setScenery()
        setTitle()
        // Tabs come last because setTabsNavigation clicks the first button, which commits a child
        // fragment.
        setTabsNavigation()
    }

    private fun setScenery() {
        // leave room for the toolbar on top when requested
        (binding.myStadiumParentCl.layoutParams as FrameLayout.LayoutParams).setMargins(
            0,
            (if (applyToolbarMargin) resources.getDimension(R.dimen.toolbar_height) else 0f).toInt(),
            0,
            0,
        )
    }

    private fun setTitle() {
        // Hidden first so a missing title leaves no empty view; the text color comes from
        // NuncheeThemes for theme color 20005.
        binding.titleTv.visibility = View.GONE
        configuration.title?.let { localizedString ->
            binding.titleTv.text = LocalizedString.getLocalizedString(localizedString)
            binding.titleTv.setTextColor(
                NuncheeThemes.getTextColorByColor(
                    NuncheeThemes.getColor(20005),
                ),
            )
            binding.titleTv.visibility = View.VISIBLE
        }
    }

    private fun setTabsNavigation() {
        // Buttons follow the order list; unknown names and tabs whose config is null add nothing,
        // and a name listed twice adds two buttons.
        configuration.order.map { nameOfTab ->
            if (nameOfTab == MY_TEAMS_TAG) {
                prepareMyTeamTab(configuration.myTeamsIndications)
            }
            if (nameOfTab == PLAYERS_TAG) {
                preparePlayersTab(configuration.playersIndications)
            }
        }
        if (binding.tabsLl.childCount > 0) {
            val firstButton = binding.tabsLl.getChildAt(0) as Button
            // performClick runs the click listener, so the first tab starts activated and, if it
            // is my-teams, its fragment is shown; with no buttons, no content is shown.
            firstButton.performClick()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun prepareMyTeamTab(myTeamConfiguration: MyTeamsConfiguration?) {
        if (myTeamConfiguration != null) {
            val button = prepareTabButton(myTeamConfiguration.tab)
            binding.tabsLl.addView(button)
            button.setOnClickListener {
                // Siblings are cleared before this button is activated, so exactly one tab is
                // activated afterwards.
                deactivateOtherTabsButtons(button)
                it.isActivated = true
                showMyTeamsFragment()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun preparePlayersTab(playersConfiguration: PlayersConfiguration?) {
        if (playersConfiguration != null) {
            val button = prepareTabButton(playersConfiguration.tab)
            binding.tabsLl.addView(button)
            button.setOnClickListener {
                deactivateOtherTabsButtons(button)
                it.isActivated = true
            }
        }
    }

    /**
     * Compares views by identity, so every child except the clicked button is deactivated.
     */
    private fun deactivateOtherTabsButtons(button: Button) {
        val buttonsNumber = binding.tabsLl.childCount
        for (i in 0 until buttonsNumber) {
            val otherButton = binding.tabsLl.getChildAt(i)
            if (button != otherButton) {
                otherButton.isActivated = false
            }
        }
    }

    private fun prepareTabButton(tabConfiguration: MyStadiumTab): Button {
        val button = Button(requireContext())
        button.isAllCaps = false
        button.text = LocalizedString.getLocalizedString(tabConfiguration.name)

        // setup text color
        val textColor = getColorOrLightDefault(tabConfiguration.textColor, 20005, 0.65f)
        // Unselected color takes the tab's textColor, with 20005 and 0.65 as fallbacks for
        // getColorOrLightDefault; selected color takes selectedTextColor, with 20004 as fallback.
        val textColorSelected = getColorOrNuncheeDefault(tabConfiguration.selectedTextColor, 20004)
        // ColorStateList uses the first spec that matches. An activated button is also enabled, so
        // it matches row 0 and gets colors[0]; with the rows swapped, the selected color would
        // never show.
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_activated), // active
                intArrayOf(android.R.attr.state_enabled), // not active

            )
        val colors =
            intArrayOf(
                Utilities.getColor(textColorSelected.colorHex),
                Utilities.getColor(textColor.colorHex),
            )
        button.setTextColor(ColorStateList(states, colors))
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        val iconModel = tabConfiguration.icon
        if (iconModel != null) {
            val drawableId = imageLoader.getDrawableIdIfExists(iconModel._id)
            // Both null and 0 mean there is no drawable to use, so the button keeps no icon.
            if (drawableId != null && drawableId != 0) {
                val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), drawableId)

                // The icon is tinted with the same state list, so it switches color together with
                // the text.
                val colorStateList = ColorStateList(states, colors)
                drawable?.setTintList(colorStateList)
                button.compoundDrawablePadding =
                    resources.getDimensionPixelSize(com.dalnenia.nunchee.fx.core.R.dimen.core_spacing_tiny)
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        }

        // setup background
        val backgroundColor = getColorOrNuncheeDefault(tabConfiguration.backgroundColor, 20005)
        // Same fallback scheme as the text: the unselected background falls back to 20005, and the
        // selected one to 20005 with 0.65.
        val backgroundSelectedColor = getColorOrLightDefault(tabConfiguration.selectedBackgroundColor, 20005, 0.65f)

        val backgroundStates =
            arrayOf(
                intArrayOf(android.R.attr.state_activated), // active
                intArrayOf(android.R.attr.state_enabled), // not active

            )
        // colorInt!! throws if a resolved color has no int value.
        val backColors =
            intArrayOf(
                backgroundSelectedColor.colorInt!!,
                backgroundColor.colorInt!!,
            )
        button.backgroundTintList = ColorStateList(backgroundStates, backColors)
        return button
    }

    private fun showMyTeamsFragment() {
        configuration.myTeamsIndications?.let { myTeamsList ->
            val tag = MY_TEAMS_TAG
            // Reusing a fragment found by tag avoids creating a second my-teams child; otherwise a
            // new one is built from actorId and the list.
            val fragment = childFragmentManager.findFragmentByTag(tag) ?: MyTeamsFragment.newInstance(actorId, myTeamsList)
            replaceFragment(fragment, tag)
        }
    }

    private fun replaceFragment(
        fragment: Fragment,
        tag: String,
    ) {
        // Reference equality skips the transaction when the same fragment is already shown. Each
        // real switch is added to the back stack under TAG, so a back press pops to the previous
        // content.
        if (fragment != currentFragment) {
            childFragmentManager.beginTransaction()
                .replace(R.id.tabContentFl, fragment, tag)
                .addToBackStack(TAG)
                .commit()
            // The cast throws unless the fragment is a NuncheeFragment.
            currentFragment = fragment as NuncheeFragment
        }
    }

    override fun eventRefreshFragment() {
        // Refreshes only when no parent listener exists; with a parent, this event is ignored
        // here.
        if (null == navigationSceneryListener) {
            refreshData()
        }
    }

    override fun refreshData() {
        currentFragment?.refreshData()
    }

    override fun showProgress(show: Boolean) {
        // Progress display is delegated to the parent; without one, the call does nothing.
        navigationSceneryListener?.showProgress(show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        private const val MY_TEAMS_TAG = "myTeams"
        private const val PLAYERS_TAG = "players"
        private const val TAG = "MyStadiumFragment"
        private const val CONFIG_KEY = "CONFIG_KEY"

        /**
         * Gson is built with adapters for hex colors, style text and sections, then the base
         * config is written to JSON and read back as MyStadiumConfiguration, converting between
         * the two types through their shared JSON shape. If configuration or its baseConfig is
         * null, fromJson returns null and the non-null declaration of config fails.
         */
        @JvmStatic
        fun newInstance(
            serializedExtras: String?,
            configuration: FxBaseModuleConfiguration?,
            actorId: String?,
        ): MyStadiumFragment = MyStadiumFragment().apply {
            val gson: Gson =
                GsonBuilder()
                    .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
                    .registerTypeAdapter(NuncheeStyleText::class.java, NuncheeStyleTextDeserializer())
                    .registerTypeAdapter(GenericSection::class.java, GenericSectionInterfaceAdapter())
                    .create()
            val jsonConfig = gson.toJson(configuration?.baseConfig)
            val config: MyStadiumConfiguration = gson.fromJson(jsonConfig, MyStadiumConfiguration::class.java)
            this.arguments =
                Bundle().apply {
                    putString("actorID", actorId)
                    putParcelable(CONFIG_KEY, config)
                }
        }
    }
}
