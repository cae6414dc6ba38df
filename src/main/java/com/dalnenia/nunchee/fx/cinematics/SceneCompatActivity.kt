/*
 * Hosts one Scene in an activity. onCreate reads the scene JSON and the extras and intent-filter
 * strings from saved state or the intent, then inflates the navigation or the single-frame layout
 * by the set's mode. placeScenery then puts a scenery or actor fragment into the frame and, unless
 * that fragment owns it, builds the toolbar and drawer. scene, serializedExtras and intentFilter
 * are shared by every step and saved in onSaveInstanceState; after recreation the FragmentManager
 * restores the fragment and onPostCreate rebuilds only the toolbar. Four local broadcast
 * receivers, registered in onCreate and removed in onDestroy, close the activity, drive the
 * loading overlay and open links.
 */
package com.dalnenia.nunchee.fx.cinematics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.fasterxml.jackson.databind.ObjectMapper
import com.dalnenia.nunchee.fx.cinematics.Adapters.DraweHeaderAdapter
import com.dalnenia.nunchee.fx.cinematics.Adapters.DrawerFooterAdapter
import com.dalnenia.nunchee.fx.cinematics.Adapters.NavDrawerCollapsibleAdapter
import com.dalnenia.nunchee.fx.cinematics.Model.Actor
import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerProps
import com.dalnenia.nunchee.fx.cinematics.Model.Props.Logo.LogoProps
import com.dalnenia.nunchee.fx.cinematics.Model.Scene
import com.dalnenia.nunchee.fx.cinematics.databinding.ItemLeftDrawerMenuBinding
import com.dalnenia.nunchee.fx.cinematics.databinding.SceneryFullscreenBinding
import com.dalnenia.nunchee.fx.cinematics.databinding.SceneryNavigationActivityBinding
import com.dalnenia.nunchee.fx.cinematics.databinding.ToolbarBinding
import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment
import com.dalnenia.nunchee.fx.cinematics.fragment.HostChildrenNavigator
import com.dalnenia.nunchee.fx.cinematics.fragment.SceneryManager
import com.dalnenia.nunchee.fx.cinematics.fragment.SimpleNavigationSceneryFragment
import com.dalnenia.nunchee.fx.cinematics.fragment.ToolbarOwner
import com.dalnenia.nunchee.fx.cinematics.view.ToolbarHandler
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.database.CinematicsDB
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Phone host of one Scene (modes Navigation, Fullscreen and SingleControllerFullscreen;
 * RootSceneCompatActivity for RootNavigation). The scene arrives as JSON in the "actors" extra.
 * SimpleNavigation and BottomNavigation layouts are delegated to their scenery fragments, any
 * other layout shows the actor at place 0. The set's props give the toolbar its logo and the
 * drawer menu; "WithoutNav" layouts and fullscreen modes have no toolbar.
 */
open class SceneCompatActivity : AppCompatActivity(), SceneryManager {

    /**
     * Filled by AndroidInjection.inject at the start of onCreate, like the two fields below;
     * reading any of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    /**
     * True while the force-update check is still to run; a module that shows its dialog sets it
     * to false, so it is not shown twice.
     */
    var isForceUpdatedShowing: Boolean? = true

    /**
     * Keeps the value from Scene's no-argument constructor when the scene extra is missing or
     * fails to parse, so later steps still have an object to read.
     */
    protected var scene: Scene = Scene()
    /**
     * These two strings are handed unchanged to every scenery or actor fragment and written back
     * in onSaveInstanceState under "extras" and "intentFilter".
     */
    protected var serializedExtras: String? = null
    protected var intentFilter: String? = null

    private val toolbarHandler = ToolbarHandler()
    private var onBackPressedListener: OnBackPressedListener? = null
    private var drawerLayout: DrawerLayout? = null
    private var fullScreenProgress: RelativeLayout? = null
    /**
     * Id of the frame inside whichever layout onCreate inflated; placeScenery replaces the
     * fragment there, so the layout must be inflated first.
     */
    private var sceneFrameId = 0
    private var toolbarContainer: LinearLayout? = null
    /**
     * Number of FULLSCREEN_LOADER_START broadcasts not yet matched by a STOP; it never goes below
     * 0.
     */
    private var pendingLoading = 0
    /**
     * Read once when the activity object is built, before onCreate, so it holds the app-wide stack
     * size the scene started with. Example: with 2 entries at start and one pushed by a module, 3
     * > 2 and Back goes to that inner screen; back at 2, Back leaves the scene.
     */
    private val innerScreensBefore = FXCoreApplication.getInstance().getStackFragmentSize()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields are set before any fragment
        // restored there attaches.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over the intent; both carry the same keys because
        // onSaveInstanceState writes them back.
        val state = savedInstanceState ?: intent.extras
        if (savedInstanceState != null && !FXCoreApplication.getInstance().isDirectorRunning()) {
            // The process was restarted on this screen: the Director plays the film again from home.
            val filmIntent = Intent(FXCoreApplication.getInstance(), FXCoreApplication.getInstance().getDirectorReference())
            filmIntent.putExtra("hasToDownloadFilmAgain", false)
            filmIntent.putExtra("film", CinematicsDB.getFilm())
            filmIntent.putExtra("fromHome", true)
            FXCoreApplication.getInstance().createMovie(filmIntent)
        }
        // If the key is missing or the JSON does not parse, only an error is logged: scene keeps
        // its default and the activity still inflates a layout.
        if (state?.getString(Director.SCENE) != null) {
            try {
                scene = ObjectMapper().readValue(state.getString(Director.SCENE), Scene::class.java)
                serializedExtras = state.getString("extras")
                intentFilter = state.getString("intentFilter")
            } catch (e: Exception) {
                Log.e(TAG, "You need bundle with actors", e)
            }
        } else {
            Log.e(TAG, "You need bundle with actors")
        }

        val broadcastManager = LocalBroadcastManager.getInstance(this)
        // Each registration here has its unregisterReceiver in onDestroy. The broadcasts are local
        // to the process, so every live instance receives them.
        broadcastManager.registerReceiver(closeAllActivities, IntentFilter("CLOSE_ALL_ACTIVITIES"))
        broadcastManager.registerReceiver(startFullScreenLoader, IntentFilter("FULLSCREEN_LOADER_START"))
        broadcastManager.registerReceiver(stopFullScreenLoader, IntentFilter("FULLSCREEN_LOADER_STOP"))
        broadcastManager.registerReceiver(openUri, IntentFilter("OPEN_URI"))

        val set = scene.set
        // The lock applies only when the set exists, does not ignore orientation changes and the
        // device is not a TV. The value is compared in lower case, so "Landscape" also matches,
        // and any other value leaves orientation unchanged.
        if (set != null && !set.ignoreOrientationChanges && !Utilities.isTv(this)) {
            when (set.sceneryOrientation?.lowercase()) {
                "portrait" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                "landscape" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // Compared ignoring case; any other mode gets the single-frame layout, which also has the
        // drawer, the progress overlay and both toolbar containers.
        if (set?.mode.equals(Director.SET_TYPE_NAVIGATION, true)) {
            val binding = SceneryNavigationActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
            sceneFrameId = binding.sceneryNavigationSceneFrame.id
            bindHost(binding.drawerLayout, binding.fullScreenProgress, binding.sceneryToolbarRegularContainer,
                binding.sceneryToolbarTransparentContainer)
        } else {
            val binding = SceneryFullscreenBinding.inflate(layoutInflater)
            setContentView(binding.root)
            sceneFrameId = binding.scenerySingleSpaceSceneFrame.id
            bindHost(binding.drawerLayout, binding.fullScreenProgress, binding.sceneryToolbarRegularContainer,
                binding.sceneryToolbarTransparentContainer)
        }
        fullScreenProgress?.visibility = View.GONE

        // On recreation the FragmentManager restores the scenery fragment by itself, so placing it
        // again would stack a second copy; onPostCreate rebuilds the toolbar instead.
        if (savedInstanceState == null) {
            placeScenery()
        }
    }

    /**
     * Everything starts hidden: the drawer until onMenuClicked opens it, and the toolbar
     * containers until a toolbar is inflated. The transparent container is chosen only when
     * sceneryTransparentNavBar is exactly true, so null counts as false.
     */
    private fun bindHost(drawer: DrawerLayout, progress: RelativeLayout, regular: LinearLayout, transparent: LinearLayout) {
        fullScreenProgress = progress
        drawerLayout = drawer
        drawer.visibility = View.GONE
        regular.visibility = View.GONE
        transparent.visibility = View.GONE
        toolbarContainer = if (scene.set?.sceneryTransparentNavBar == true) transparent else regular
    }

    /**
     * Chooses the scenery for the set's layout. A scenery fragment that owns its toolbar calls
     * setupToolbar itself; otherwise the host shows its own toolbar unless the scene has none.
     */
    private fun placeScenery() {
        val set = scene.set ?: return
        val fragment: Fragment? = when {
            set.sceneryLayout.equals(Director.SCENERY_BOTTOM_NAVIGATION, true) ->
                BottomNavigationSceneryFragment.newInstance(scene, intentFilter, serializedExtras)
            set.sceneryLayout.equals(Director.SCENERY_SIMPLE_NAVIGATION, true) ->
                SimpleNavigationSceneryFragment.newInstance(scene, intentFilter, serializedExtras)
            else -> buildActorFragment()
        }

        // Asked before the toolbar is built, so a scenery that builds its own toolbar does not
        // also get the host's.
        val ownsToolbar = fragment is ToolbarOwner && fragment.willOwnToolbar(set)
        if (!ownsToolbar && hasToolbar()) {
            val toolbarBinding = ToolbarBinding.inflate(layoutInflater, toolbarContainer, true)
            toolbarContainer?.visibility = View.VISIBLE
            // setupToolbar runs before setLogo because setLogo may hide the title on the support
            // action bar, which exists only after setSupportActionBar in setupToolbar.
            setupToolbar(toolbarBinding.toolbar)
            setLogo(toolbarBinding)
        }

        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            // As primary navigation fragment, its child FragmentManager gets the first chance to
            // pop its back stack when Back reaches the activity's FragmentManager.
            if (fragment is HostChildrenNavigator) {
                transaction.setPrimaryNavigationFragment(fragment)
            }
            transaction.replace(sceneFrameId, fragment, TAG_SCENERY).commit()
        } else {
            Log.d(TAG, "null fragment")
        }
    }

    private fun hasToolbar(): Boolean {
        val set = scene.set ?: return false
        // Example: mode "FULLSCREEN", or a layout equal to SCENERY_SINGLE_SPACE_WITHOUT_NAV in any
        // case, gives false; a navigation mode with a bottom-navigation layout gives true.
        return !set.sceneryLayout.equals(Director.SCENERY_SINGLE_SPACE_WITHOUT_NAV, true) &&
                !set.mode.equals(Director.SET_TYPE_FULLSCREEN, true) &&
                !set.mode.equals(Director.SET_TYPE_FULLSCREEN_DIALOG, true)
    }

    /**
     * The module of the actor at place 0, configured by its first script line without a cue.
     */
    private fun buildActorFragment(): Fragment? {
        // Only the first actor at place 0, in the map's iteration order, is used; without one, no
        // fragment is placed.
        val actor: Actor = scene.actors.values.firstOrNull { it.place == Director.PLACE_CENTER } ?: return null
        // Script lines with a cue are applied later; the cueless line is the initial
        // configuration. Actor ids are compared ignoring case, and with no such line the module
        // gets null indications.
        val scriptLine = scene.script?.firstOrNull { it.actorId.equals(actor.id, true) && it.cue == null }
        return FXBaseCompatModule.getSceneFragment(
            actor.viewId,
            FxBaseModuleConfiguration(actor.viewId, scriptLine?.indications),
            actor.id,
            serializedExtras,
            intentFilter,
            scene.finishTrigger
        )
    }

    /**
     * Makes the toolbar the action bar, colours it from the set and gives it the drawer menu
     * button, or a back arrow on scenes above the root.
     */
    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        val set = scene.set
        val color = set?.toolbarColor
        // The background is set only when the set has a colour and does not ask to ignore it; a
        // null ignore flag counts as not ignoring.
        if (color != null && set?.isSceneryIgnoreToolbarColor() != true) {
            toolbar.setBackgroundColor(color.colorInt)
        }
        // The text colour follows the set's colour even when the background ignores it; with no
        // colour, the base comes from Utilities.getColor.
        val textColor = NuncheeThemes.getTextColorByColor(color?.colorInt ?: Utilities.getColor(20001))
        toolbar.setTitleTextColor(textColor)
        // The title comes from the actor with the lowest place, which need not be place 0; no
        // actor or no name gives an empty title.
        val actor = scene.actors.values.minByOrNull { it.place }
        supportActionBar?.title = actor?.name?.let { Utilities.getStringFromHash(it) } ?: ""

        val drawerProps = findDrawerProps()
        if (drawerProps != null) {
            setDrawer(drawerProps)
            // mutate keeps the tint off other users of the same drawable resource.
            ContextCompat.getDrawable(this, R.drawable.menu)?.let {
                it.mutate().setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                supportActionBar?.setHomeAsUpIndicator(it)
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            // With no drawer, every scene except the root shows an up arrow, and
            // onOptionsItemSelected turns its click into Back.
            supportActionBar?.setDisplayHomeAsUpEnabled(this !is RootSceneCompatActivity)
            toolbar.navigationIcon?.mutate()?.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Returns the first prop whose type is "Drawer" in any case, converted by writing the prop map
     * back to JSON and reading it as DrawerProps. A prop that fails to convert is logged and the
     * next one is tried. The return inside forEach leaves this whole function.
     */
    private fun findDrawerProps(): DrawerProps? {
        val mapper = ObjectMapper()
        scene.set?.props?.forEach { prop ->
            if (prop["type"]?.toString().equals("Drawer", true)) {
                try {
                    return mapper.readValue(mapper.writeValueAsString(prop), DrawerProps::class.java)
                } catch (e: Exception) {
                    Log.e(TAG, "Drawer prop", e)
                }
            }
        }
        return null
    }

    /**
     * Matches and converts "Logo" props the same way findDrawerProps does; the first one that
     * loads ends the loop.
     */
    private fun setLogo(toolbarBinding: ToolbarBinding) {
        val mapper = ObjectMapper()
        scene.set?.props?.forEach { prop ->
            if (prop["type"]?.toString().equals("Logo", true)) {
                try {
                    val logoProps = mapper.readValue(mapper.writeValueAsString(prop), LogoProps::class.java)
                    toolbarBinding.toolbarIcon.setAspectRatio(logoProps.aspectRatio)
                    Utilities.loadImage(this, toolbarBinding.toolbarIcon, logoProps.image.get_id(), R.drawable.square1x1,
                        logoProps.image.getType(), logoProps.image.getMode(), 0)
                    toolbarBinding.toolbarIcon.visibility = View.VISIBLE
                    if (logoProps.isReplaceTitle) {
                        supportActionBar?.setDisplayShowTitleEnabled(false)
                    }
                    return
                } catch (e: Exception) {
                    Log.e(TAG, "Logo prop", e)
                }
            }
        }
    }

    /**
     * The drawer menu: header, collapsible items and footer. The drawer layout stays hidden while
     * closed so it does not take the touches of the scene below it.
     */
    private fun setDrawer(drawerProps: DrawerProps) {
        val drawer = drawerLayout ?: return
        // A drawer that already has children already holds the menu, so a second setupToolbar call
        // does not add another.
        if (drawer.childCount > 0) return
        val menu = ItemLeftDrawerMenuBinding.inflate(LayoutInflater.from(this), drawer, false)
        // The menu takes 80% of the screen width, for example 864 px on a 1080 px screen, and
        // opens from the start edge.
        val params = DrawerLayout.LayoutParams(
            (Utilities.getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.MATCH_PARENT, GravityCompat.START
        )
        drawer.addView(menu.root, params)
        menu.root.setBackgroundColor(drawerProps.backgroundColor?.colorInt ?: Utilities.getColor(20003))

        // The header needs both the display flag and header data; the footer needs only its flag.
        if (drawerProps.isDisplayHeader && drawerProps.header != null) {
            val headerView = layoutInflater.inflate(R.layout.item_drawer_header, menu.frameLayoutHeaderContainer, false)
            val header = DraweHeaderAdapter(headerView, drawerProps.header, this)
            drawerProps.header.title?.let { header.headerTitle.text = Utilities.getStringFromHash(it) }
            drawerProps.header.subTitle?.let { header.headerSubTitle.text = Utilities.getStringFromHash(it) }
            menu.frameLayoutHeaderContainer.addView(headerView)
        }
        if (drawerProps.isDisplayFooter) {
            val footerView = layoutInflater.inflate(R.layout.item_drawer_footer, menu.frameLayoutFooterContainer, false)
            DrawerFooterAdapter(footerView)
            menu.frameLayoutFooterContainer.addView(footerView)
        }

        menu.leftDrawer.layoutManager = LinearLayoutManager(this)
        menu.leftDrawer.adapter = NavDrawerCollapsibleAdapter(
            this, menu.leftDrawer, drawerProps.itemsList, false, drawerProps, drawer, fxAnalytics
        )
        // Hiding on close pairs with onMenuClicked, which makes the layout visible before opening
        // it.
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                drawer.visibility = View.GONE
            }
        })
    }

    override fun onMenuClicked() {
        val drawer = drawerLayout ?: return
        // No children means setDrawer never built a menu, so there is nothing to open.
        if (drawer.childCount == 0) return
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            drawer.visibility = View.VISIBLE
            drawer.bringToFront()
            drawer.openDrawer(GravityCompat.START)
        }
    }

    fun appendMenuItem(menuItem: ToolbarHandler.MenuItem) {
        toolbarHandler.appendMenuItem(this, menuItem)
    }

    /**
     * Always a menu, even an empty one: the action bar passes the toolbar's menu (drawer) button
     * clicks on only once its options menu is prepared.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarHandler.onCreateOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button opens or closes the drawer when a menu was built, and acts as Back
            // otherwise.
            if ((drawerLayout?.childCount ?: 0) > 0) {
                onMenuClicked()
            } else {
                onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A player module takes Back while it is registered (for example to leave fullscreen).
     */
    fun setOnBackPressedListener(onBackPressedListener: OnBackPressedListener?) {
        this.onBackPressedListener = onBackPressedListener
    }

    /**
     * Back is offered to the registered listener, then closes the drawer, then returns through the
     * inner screens a module of this scene pushed (counted app-wide with addFragmentToStack since
     * the scene opened; the module pops one on "hasToGoBackInFragment"); otherwise the scene
     * closes and the Director pops it from its stack.
     */
    override fun onBackPressed() {
        // While a listener is registered it takes Back entirely; even an open drawer is left to
        // it.
        onBackPressedListener?.let {
            it.doBack()
            return
        }
        drawerLayout?.let {
            if (it.isDrawerOpen(GravityCompat.START)) {
                it.closeDrawer(GravityCompat.START)
                return
            }
        }
        if (FXCoreApplication.getInstance().getStackFragmentSize() > innerScreensBefore) {
            LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(Intent("hasToGoBackInFragment"))
            return
        }
        // SceneClosed is sent before super.onBackPressed, and only when the activity's own
        // FragmentManager has no back-stack entry.
        if (supportFragmentManager.backStackEntryCount == 0) {
            LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(Intent("SceneClosed"))
        }
        super.onBackPressed()
    }

    /** A link the running activity takes (the web sign-in's return) goes to its scene fragments. */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only fragments held directly by the activity's FragmentManager that extend
        // NuncheeBaseFragment get the intent; their child fragments are not reached here.
        supportFragmentManager.fragments.filterIsInstance<NuncheeBaseFragment>().forEach { it.onNewIntent(intent) }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume; openUri compares against it, so only the scene in front opens a
        // link.
        FXCoreApplication.getInstance().setCurrentActivity(this)
        FXAnalytics.trackScene(this, scene.id)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // If writing fails the key is absent, and a recreated activity then logs the missing
            // bundle and keeps the default scene.
            outState.putString(Director.SCENE, ObjectMapper().writeValueAsString(scene))
        } catch (e: Exception) {
            Log.e(TAG, "onSaveInstanceState", e)
        }
        outState.putString("extras", serializedExtras)
        outState.putString("intentFilter", intentFilter)
    }

    /**
     * The toolbar and drawer are not saved with the fragments, so they are built again here.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The fragment is null when placeScenery placed none; ownsToolbar is then false and
            // the host builds its toolbar.
            val fragment = supportFragmentManager.findFragmentByTag(TAG_SCENERY)
            val set = scene.set ?: return
            val ownsToolbar = fragment is ToolbarOwner && fragment.willOwnToolbar(set)
            if (!ownsToolbar && hasToolbar()) {
                val toolbarBinding = ToolbarBinding.inflate(layoutInflater, toolbarContainer, true)
                toolbarContainer?.visibility = View.VISIBLE
                setupToolbar(toolbarBinding.toolbar)
                setLogo(toolbarBinding)
            }
        }
    }

    override fun onDestroy() {
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager.unregisterReceiver(closeAllActivities)
        broadcastManager.unregisterReceiver(startFullScreenLoader)
        broadcastManager.unregisterReceiver(stopFullScreenLoader)
        broadcastManager.unregisterReceiver(openUri)
        super.onDestroy()
    }

    private val closeAllActivities = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every live instance has its own receiver, so one CLOSE_ALL_ACTIVITIES broadcast
            // finishes them all.
            finish()
        }
    }

    /**
     * Counts the outstanding loader requests; the overlay hides when every START has its STOP.
     */
    private val startFullScreenLoader = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Example: two STARTs then one STOP leave the count at 1 and the overlay shown, and
            // the second STOP hides it. bringToFront draws the overlay above its siblings.
            pendingLoading++
            fullScreenProgress?.visibility = View.VISIBLE
            fullScreenProgress?.bringToFront()
        }
    }

    private val stopFullScreenLoader = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A STOP with no pending START keeps the count at 0 and hides the overlay.
            if (pendingLoading > 0) pendingLoading--
            if (pendingLoading == 0) {
                fullScreenProgress?.visibility = View.GONE
            }
        }
    }

    /**
     * Drawer items with an external link send OPEN_URI; the link opens in the browser.
     */
    private val openUri = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val url = intent.getStringExtra("URL") ?: return
            // All live instances get OPEN_URI, but only the current activity acts, so the link
            // opens once.
            if (this@SceneCompatActivity != FXCoreApplication.getInstance().getCurrentActivity()) return
            try {
                // A URI no app can open throws here; it is logged and nothing else happens.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                Log.e(TAG, "OPEN_URI $url", e)
            }
        }
    }

    companion object {
        private const val TAG = "SceneCompatActivity"
        private const val TAG_SCENERY = "scenery"
    }
}
