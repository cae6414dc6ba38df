/*
 * Hosts a single module screen inside a scenery frame. newInstance stores the Scene as Jackson
 * JSON plus two optional strings in the arguments, and onCreate reads them back. onViewCreated
 * then styles the frame, shows or hides the app bar, and places the scene's first actor into the
 * child container. setToolbar reads the flag stored by willOwnToolbar, so the app bar is shown
 * only if that call returned true before the view was built. The placed child is kept so refreshes
 * can be forwarded to it, and children use the NavigationSceneryListener methods to drive the
 * progress overlay and the app bar.
 */
package com.dalnenia.nunchee.fx.cinematics.fragment

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.appbar.AppBarLayout
import com.dalnenia.nunchee.fx.cinematics.Model.Actor
import com.dalnenia.nunchee.fx.cinematics.Model.Scene
import com.dalnenia.nunchee.fx.cinematics.Model.ScriptLine
import com.dalnenia.nunchee.fx.cinematics.Model.Set
import com.dalnenia.nunchee.fx.cinematics.R
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity
import com.dalnenia.nunchee.fx.cinematics.databinding.SimpleNavigationSceneryBinding
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import javax.inject.Inject

/**
 * Implementation for single scenes pointing at one module
 * Actors with this factor will have customized and unique behaviour like
 * toolbar response and progrees loading uses.
 *
 */
class SimpleNavigationSceneryFragment : NuncheeFragment(), ToolbarOwner,
    NavigationSceneryListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: SimpleNavigationSceneryBinding? = null

    private val binding
        get() = _binding!!

    /**
     * Last child placed by placeActorInSet; eventRefreshFragment forwards refreshData to it and
     * does nothing while it is null.
     */
    private var currentFragment: NuncheeBaseFragment? = null

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var imageLoader: ImageLoader

    private var intentFilter: String? = null

    private lateinit var scene: Scene

    var serializedExtras: String? = null

    var toolbar: Toolbar? = null

    /**
     * Stays false unless willOwnToolbar is called, which leaves the app bar GONE.
     */
    private var willOwnToolbar = false

    /**
     * Arguments are parsed on every creation, including recreation; the Scene must round-trip
     * through Jackson as written by newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, scene is never assigned, and setTabTagNavigation would fail with an
        // uninitialized lateinit property, so newInstance is the expected way to create this
        // fragment.
        if (arguments != null) {
            val mapper = ObjectMapper()
            scene = mapper.readValue(arguments?.getString(SCENE), Scene::class.java)
            intentFilter = arguments?.getString(ARG_INTENT_FILTER)
            serializedExtras = arguments?.getString(ARG_SERIALIZED_EXTRAS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = SimpleNavigationSceneryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar and child module are set up on every view creation, including after the view
        // is destroyed and rebuilt from the back stack.
        setView()
    }

    private fun setView() {
        setScenery()
        setToolbar()
        setTabTagNavigation()
    }

    private fun setScenery() {
        // Theme color keys: 20005 for the background, 20002 for the progress indicator
        binding.sceneryMl.setBackgroundColor(
            Utilities.getColor(
                20005,
            ),
        )

        val indeterminateDrawableColor =
            NuncheeThemes.getColor(20002)
        binding.contentProgress.indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(indeterminateDrawableColor, PorterDuff.Mode.SRC_IN)
    }

    private fun setToolbar() {
        // Safe to force-unwrap here because setView runs only from onViewCreated.
        val parentLayout = view!!
        val sceneToolbar = parentLayout.findViewById<View>(R.id.sceneryTb) as AppBarLayout

        // Found toolbar from already inflated template
        val toolbar = sceneToolbar.findViewById<View>(R.id.toolbar) as Toolbar

        // When owned, the toolbar is handed to a SceneCompatActivity host; any other host only
        // gets the app bar made visible.
        if (willOwnToolbar) {
            val activity = activity
            if (activity is SceneCompatActivity) {
                activity.setupToolbar(toolbar)
            }
            sceneToolbar.visibility = View.VISIBLE
        } else {
            sceneToolbar.visibility = View.GONE
        }
    }

    private fun setTabTagNavigation() {
        // Only the first actor, in the map's iteration order, and the first script line are used;
        // an empty actor map or script throws an IndexOutOfBoundsException.
        val actors = ArrayList<Actor>(scene.actors.values)
        val actor = actors[0]
        val scriptLine = scene.script[0]
        placeActorInSet(actor, scriptLine, serializedExtras, scene.finishTrigger)
    }

    override fun eventRefreshFragment() {
        if (currentFragment != null) {
            currentFragment?.refreshData()
        }
    }

    /**
     * Stores the set's transparent-navigation-bar flag as the ownership decision, e.g.
     * sceneryTransparentNavBar = true makes setToolbar show the app bar.
     */
    override fun willOwnToolbar(set: Set): Boolean {
        willOwnToolbar = set.sceneryTransparentNavBar
        return willOwnToolbar
    }

    private fun placeActorInSet(
        actor: Actor,
        scriptLine: ScriptLine?,
        serializedExtras: String?,
        finishTrigger: String?,
    ) {
        // Looking up by actor.id reuses a child the child manager already holds, for example one
        // restored after recreation, instead of building a second instance.
        var fragment = childFragmentManager.findFragmentByTag(actor.id)
        if (fragment == null) {
            fragment = FXBaseCompatModule.getSceneFragment(
                actor.viewId,
                FxBaseModuleConfiguration(actor.viewId, scriptLine?.indications),
                actor.id,
                serializedExtras,
                intentFilter,
                finishTrigger,
            )
        }

        // If no fragment is found or built, nothing is placed, the progress overlay keeps its
        // state and currentFragment is unchanged.
        fragment?.let {
            // Hides the overlay before the module appears; the module may show it again through
            // showProgress.
            showProgress(false)
            childFragmentManager.beginTransaction()
                .replace(R.id.sceneryFr, it, actor.id)
                .addToBackStack(TAG)
                .commit()
            // Module screens are NuncheeBaseFragments (those injected by Dagger are NuncheeFragments).
            currentFragment = it as NuncheeBaseFragment
        }

        //The fragment needs to evaluate if it fully depends of the app level toolbar layout.
        if (fragment is FitsContent) {
            // Called on every placement, reused or new, so the margin always follows the current
            // set's isFitsContent value.
            fragment.applyToolbarMargin(scene.set.isFitsContent)
        }
    }

    override fun showProgress(show: Boolean) {
        val progressFrameLayout = binding.contentProgressFl
        progressFrameLayout?.let {
            if (show) {
                it.visibility = View.VISIBLE
                // Visibility is set first so the 500 ms fade to full opacity can be seen.
                it.animate().setDuration(500).alpha(1f).start()
            } else {
                // GONE is applied only after the 500 ms fade ends, so the overlay stays in layout
                // while it fades out.
                it.animate().setDuration(500).alpha(0f).withEndAction {
                    it.visibility = View.GONE
                }.start()
            }
        }
    }

    override fun navigatorVisibility(isVisible: Boolean) {
        binding.sceneryTb.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree while the fragment instance may stay alive on the back stack.
        _binding = null
    }

    companion object {

        private const val TAG = "SimpleNavigationSceneryFragment"

        private const val SCENE = "scene"
        private const val ARG_INTENT_FILTER = "intentFilter"
        private const val ARG_SERIALIZED_EXTRAS = "serializedExtras"

        /**
         * Generate default implementation of the required arguments
         *
         * @param scene           Scene, a must have object to modify actors behaviour.
         * @param intentFilter    URI to the resource with a go trough configuration for the involved module in the scenario.
         * @param serializedExtras Serialized stored extras to present modules in an open state.
         * @return
         */
        @JvmStatic
        fun newInstance(
            scene: Scene,
            intentFilter: String?,
            serializedExtras: String?,
        ): SimpleNavigationSceneryFragment {

            val fragment = SimpleNavigationSceneryFragment()
            val args = Bundle()
            // Must stay a JSON form that onCreate can read back into Scene with a plain
            // ObjectMapper.
            args.putString(SCENE, ObjectMapper().writeValueAsString(scene))
            args.putString(ARG_INTENT_FILTER, intentFilter)
            args.putString(ARG_SERIALIZED_EXTRAS, serializedExtras)
            fragment.arguments = args
            return fragment
        }
    }
}
