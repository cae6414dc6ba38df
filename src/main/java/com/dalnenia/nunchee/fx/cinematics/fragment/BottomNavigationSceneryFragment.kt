/*
 * Shows a scene as a bottom navigation bar with one item per actor, and swaps in a child fragment
 * for whichever actor is chosen. newInstance stores the scene as JSON in the arguments, onCreate
 * parses it back, and onAttach takes the host as the SceneryManager. onViewCreated then builds the
 * background, the toolbar and the menu, in that order. Selecting an item finds or creates that
 * actor's fragment, swaps it into one of two containers and keeps it as the fragment that refresh
 * requests go to. When the set controls the drawer, an extra last item opens the host's menu
 * instead of showing an actor.
 */
package com.dalnenia.nunchee.fx.cinematics.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.appbar.AppBarLayout
import com.dalnenia.nunchee.fx.cinematics.Model.Actor
import com.dalnenia.nunchee.fx.cinematics.Model.Scene
import com.dalnenia.nunchee.fx.cinematics.Model.ScriptLine
import com.dalnenia.nunchee.fx.cinematics.Model.Set
import com.dalnenia.nunchee.fx.cinematics.R
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity
import com.dalnenia.nunchee.fx.cinematics.databinding.FragmentBottomNavigationSceneryBinding
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader

import javax.inject.Inject

/**
 * A [NuncheeFragment] that manages a Bottom Navigation Menu
 *
 * Use the [BottomNavigationSceneryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class BottomNavigationSceneryFragment : NuncheeFragment(), ToolbarOwner, NavigationSceneryListener {
    @Inject
    lateinit  var fxAnalytics: FxAnalytics

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The host, cast in onAttach; the attaching context must implement SceneryManager or the cast
     * throws.
     */
    private lateinit var sceneryManager: SceneryManager

    private lateinit var scene: Scene

    /**
     * Order of the actor item placed most recently.
     */
    private var currentElementPosition = 0

    /**
     * Read from the arguments and passed unchanged to every actor fragment this class creates.
     */
    private var intentFilter: String? = null

    private var _binding: FragmentBottomNavigationSceneryBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws on
     * the null.
     */
    private val binding get() = _binding!!

    /**
     * The actor fragment now shown; it is null until the first actor is placed.
     */
    private var currentFragment: NuncheeBaseFragment? = null

    var toolbar: Toolbar? = null

    var serializedExtras: String? = null

    /**
     * Set by willOwnToolbar; it only affects the toolbar if it is set before onViewCreated runs
     * setToolbar.
     */
    private var willOwnToolbar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are parsed on every creation, including after recreation.
        val mapper = ObjectMapper()
        // newInstance wrote the scene as JSON, so Scene has to survive a Jackson round trip.
        scene = mapper.readValue(arguments?.getString(SCENE), Scene::class.java)
        intentFilter = arguments?.getString("intentFilter")
        serializedExtras = arguments?.getString("serializedExtras")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentBottomNavigationSceneryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sceneryManager = context as SceneryManager
    }


    /**
     * Order matters: setToolbar reads willOwnToolbar, and setBottomNavigation ends by selecting
     * item 0.
     */
    private fun setView() {
        setScenery()
        setToolbar()
        setBottomNavigation()
    }


    private fun setToolbar(){
        // view!! throws unless the view exists, so this must only run once the view has been
        // created.
        val appBarLayout = view!!.findViewById<AppBarLayout>(R.id.sceneryTb)
        val toolbar = appBarLayout.findViewById<Toolbar>(R.id.toolbar)

        // An owned toolbar is shown and, when the host is a SceneCompatActivity, handed to it;
        // otherwise the whole app bar is hidden.
        if(willOwnToolbar){
            if (activity is SceneCompatActivity) {
                (activity as SceneCompatActivity).setupToolbar(toolbar)
            }
            appBarLayout.visibility = View.VISIBLE
        }else{
            appBarLayout.visibility = View.GONE
        }

    }


    override fun eventRefreshFragment() {
        // Only the actor fragment being shown is refreshed; before any actor is placed this does
        // nothing.
        if (currentFragment != null) {
            currentFragment?.refreshData()
        }
    }



    private fun setScenery() {
        binding.apply {
            sceneryMl.setBackgroundColor(
                Utilities.getColor(
                    20005
                )
            )
            // The spinner uses an SRC_IN filter, which keeps its shape and replaces its color with
            // the theme color.
            val color = NuncheeThemes.getColor(20002)
            contentProgress.indeterminateDrawable.setColorFilter(
                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            )
        }
    }

    private fun setBottomNavigation() {
        // The item ids and orders added below are indexes into this sorted list, so the listener
        // maps item.order straight back to an actor.
        val actors = sortActors(scene)

        var complement = scene.set.sceneryComplementColor
        var highlightComplement = scene.set.sceneryHighlightComplementColor

        // When the set gives no colors, the bar falls back to theme colors: for its background
        // here, and for the highlight below.
        if (complement == null) {
            complement = NuncheeHexColor(
                NuncheeHexColor.intColorToHexColor(
                    NuncheeThemes.getColor(20005)
                )
            )
        }

        binding.apply {
            sceneryBottomNav.setBackgroundColor(complement.colorInt)

            if (highlightComplement == null) {
                highlightComplement = NuncheeHexColor(
                    NuncheeHexColor.intColorToHexColor(
                        NuncheeThemes.getColor(20001)
                    )
                )
            }

            // A ColorStateList picks the first matching state, so checked must come before
            // enabled. Checked items get the highlight, and other enabled items get a text color
            // chosen to read on the bar background.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled)
            )

            val colors = intArrayOf(
                Utilities.getColor(highlightComplement!!.colorHex),
                NuncheeThemes.getTextColorByColor(complement.colorInt)
            )

            sceneryBottomNav.setCheckedColor(highlightComplement!!.colorInt)
            sceneryBottomNav.itemIconTintList = ColorStateList(states, colors)

            sceneryBottomNav.itemTextColor = ColorStateList(states, colors)

            val language = FXCoreApplication.getInstance().language
            val list = actors.mapIndexed { index, item ->
                val actorName = LocalizedString.getLocalizedString(item.name, language!!)
                // An item gets an icon only when the actor has one and the image loader returns a
                // drawable id for it; otherwise it is text only.
                val iconResource = item.icon?.let {
                    imageLoader.getDrawableIdIfExists(
                        it.get_id()
                    )
                }
                if (iconResource != null) {
                    sceneryBottomNav.menu.add(
                        0,
                        index,
                        index, actorName
                    ).setIcon(iconResource)
                } else {
                    sceneryBottomNav.menu.add(0, index, index, actorName)
                }
            }



            // The drawer item is appended after all actors, so its order equals the actor count:
            // with 3 actors it gets order 3 and the menu size becomes 4. It is not checkable.
            if (scene.set.isControlDrawerMenu) {
                val order = binding.sceneryBottomNav.menu.size()
                val actorName = getString(R.string.menu_item)
                val icon = resources.getDrawable(R.drawable.ic_menu, null)
                sceneryBottomNav.menu.add(0, order, order, actorName).setIcon(icon).isCheckable =
                    false
            }

            sceneryBottomNav.setTypeface("FONT_REGULAR_LIGHT")

            sceneryBottomNav.setOnNavigationItemSelectedListener { item ->
                val itemId = item.order

                // The last item opens the drawer menu when the set controls it
                if (itemId == binding.sceneryBottomNav.menu.size()-1) {
                    // Without drawer control, the last item is an ordinary actor and falls through
                    // to be placed. Returning true here ends the listener before the actor lookup,
                    // where the drawer item's order would be out of range.
                    if (scene.set.isControlDrawerMenu) {
                        sceneryManager.onMenuClicked()
                        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.HOME_TAB_ACTOR.label + "menu")
                        return@setOnNavigationItemSelectedListener true
                    }
                }

                val actor = actors[itemId]
                val actorLines = scene.script
                // The actor's script is the first script line whose actorId matches; if there is
                // none, the fragment configuration gets null indications.
                placeActorInSet(
                    actor,
                    actorLines?.firstOrNull { it.actorId == actor.id },
                    serializedExtras,
                    scene.finishTrigger
                )
                currentElementPosition = itemId

                // Analytics use the "original" name entry rather than the user's language, so the
                // tracked label does not change with locale.
                val actorName = LocalizedString.getLocalizedString(actor.name, "original")
                fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.HOME_TAB_ACTOR.label + actorName)

                true
            }

            // Selects the first actor after the listener has been registered.
            sceneryBottomNav.selectedItemId = 0


        }
    }

    private fun sortActors(scene: Scene): ArrayList<Actor> {
        val values = ArrayList(scene.actors.values)
        // Sorts by place in ascending order, and compareValues ranks null first, so places 2,
        // null, 1 become null, 1, 2. The sort is stable, so equal places keep their order from the
        // map's values.
        return ArrayList(values.sortedWith(object : Comparator<Actor?> {
            override fun compare(lhs: Actor?, rhs: Actor?): Int {
                return compareValues(lhs?.place, rhs?.place)
            }
        }))
    }


    /**
     * Stores the set's transparent-nav-bar flag as the toolbar ownership flag and returns it.
     */
    override fun willOwnToolbar(set: Set): Boolean {
        willOwnToolbar = set.sceneryTransparentNavBar
        return willOwnToolbar
    }


    private fun placeActorInSet(
        actor: Actor,
        actorScript: ScriptLine?,
        serializeExtras: String?,
        finishTrigger: String?
    ) {
        // Looks up the child manager by the actor's id tag first, so a fragment still held there
        // is reused rather than rebuilt.
        var fragmentInstance: Fragment? = childFragmentManager.findFragmentByTag(actor.id)
        if (fragmentInstance == null) {
            fragmentInstance = FXBaseCompatModule.getSceneFragment(
                actor.viewId, FxBaseModuleConfiguration(
                    actor.viewId,
                    actorScript?.indications
                ),
                actor.id,
                serializeExtras,
                intentFilter,
                finishTrigger
            )
        }
        // If no fragment could be built, the current one stays shown.
        if (fragmentInstance != null) {
            replaceFragment(fragmentInstance, actor.id)
        }
    }

    private fun replaceFragment(fragmentInstance: Fragment, tag: String?) {
        // This is an identity comparison, so reselecting the shown fragment skips every
        // transaction but still gets the margin update below.
        if (fragmentInstance !== currentFragment) {
            if (currentFragment != null) {
                // The old fragment is removed explicitly because the new one may go into the other
                // container, where replace would not touch it.
                childFragmentManager.beginTransaction().remove(currentFragment!!)
                    .addToBackStack(TAG).commit()
            }
            // MyStadiumView fragments go to the nested container and all others go to the main
            // one; every transaction goes on the back stack under the same TAG.
            if (fragmentInstance is MyStadiumView) {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.sceneryNestedFr,
                        fragmentInstance, tag
                    )
                    .addToBackStack(TAG).commit()
            } else {
                childFragmentManager.beginTransaction().replace(
                    R.id.sceneryFr,
                    fragmentInstance, tag
                )
                    .addToBackStack(TAG).commit()
            }
            // Every scene fragment must be a NuncheeBaseFragment, or this cast throws.
            currentFragment = fragmentInstance as NuncheeBaseFragment
        }

        // Runs on every placement, including reused fragments, and passes the set's fits-content
        // flag.
        if (fragmentInstance is FitsContent) {
            (fragmentInstance as FitsContent).applyToolbarMargin(scene.set.isFitsContent)
        }


    }

    override fun showProgress(show: Boolean) {
        val progressFlContainer = binding.contentProgressFl
        progressFlContainer?.apply {
            // On show, visibility is set before the fade-in so the animation can be seen; on hide,
            // it becomes GONE only when the 500 ms fade-out ends.
            if (show) {
                visibility = View.VISIBLE
                animate().setDuration(500).alpha(1f).start()
            } else {
                animate().setDuration(500).alpha(0f).withEndAction {
                    visibility = View.GONE
                }.start()
            }
        }
    }

    override fun navigatorVisibility(isVisible: Boolean) {
        // The toolbar and the bottom bar are always shown or hidden together.
        if (isVisible) {
            binding.sceneryTb?.root?.visibility = View.VISIBLE
            binding.sceneryBottomNav?.visibility = View.VISIBLE
        } else {
            binding.sceneryTb?.root?.visibility = View.GONE
            binding.sceneryBottomNav?.visibility = View.GONE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment itself lives on.
        _binding = null
    }


    companion object {
        /**
         * Name given to every back stack entry this class adds.
         */
        private const val TAG = "BottomNavigationSceneryFragment"

        /**
         * Argument key shared by newInstance and onCreate; the other two argument keys are string
         * literals in both places.
         */
        private const val SCENE = "scene"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param scene the scene to be loaded
         * @return A new instance of fragment [BottomNavigationSceneryFragment].
         */
        @JvmStatic
        fun newInstance(
            scene: Scene,
            intentFilter: String?,
            serializedExtras: String?
        ): BottomNavigationSceneryFragment {
            val fragment = BottomNavigationSceneryFragment()
            val bundle = Bundle()
            val mapper = ObjectMapper()
            // The scene goes into the Bundle as a JSON string, and onCreate parses it again on
            // every creation.
            val serializedScene = mapper.writeValueAsString(scene)

            bundle.putString(SCENE, serializedScene)
            bundle.putString("intentFilter", intentFilter)
            bundle.putString("serializedExtras", serializedExtras)
            fragment.arguments = bundle
            return fragment
        }
    }
}
