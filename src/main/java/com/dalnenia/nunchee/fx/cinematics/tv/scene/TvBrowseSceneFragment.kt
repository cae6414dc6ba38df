/*
 * Shows a Leanback browse screen for one scene, with a logo row followed by one header per actor.
 * Selecting an actor's header shows a page built from that actor's scene module. onViewCreated
 * reads the scene from the arguments, sets up the browse view and then fills the headers adapter.
 * The page factory later reads the same scene and actors fields, so it depends on that order
 * having run. Each header item id is an index into the sorted actors list, which is how a selected
 * row is mapped back to its actor.
 */
package com.dalnenia.nunchee.fx.cinematics.tv.scene

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.app.HeadersSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.PageRow
import androidx.leanback.widget.Row
import com.dalnenia.nunchee.fx.cinematics.Model.Actor
import com.dalnenia.nunchee.fx.cinematics.Model.Scene
import com.dalnenia.nunchee.fx.cinematics.navigation.Arguments
import com.dalnenia.nunchee.fx.cinematics.tv.scene.browse.BrowseHeadersFragment
import com.dalnenia.nunchee.fx.cinematics.tv.scene.browse.presenters.BrowsePagesSelectorPresenter
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.anim.alpha
import dagger.android.support.AndroidSupportInjection
import java.util.HashMap
import javax.inject.Inject

class TvBrowseSceneFragment : BrowseSupportFragment() {

    private lateinit var scene: Scene

    private lateinit var actors: List<Actor>

    private val actorsAdapter = ArrayObjectAdapter(BrowsePagesSelectorPresenter())

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs here, so fxAnalytics is set before any page selection tracks an event.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment must be created with a Scene parcelable under SCENE. If the arguments or
        // that key are missing, it throws before any view setup.
        scene = arguments?.getParcelable(Arguments.SCENE) ?: throw IllegalStateException()

        setupViews()
        loadActors()
    }


    /**
     * Leanback calls this to build the headers column, and it returns the module's own headers
     * fragment.
     */
    override fun onCreateHeadersSupportFragment(): HeadersSupportFragment =
        BrowseHeadersFragment()

    private fun setupViews() {
        headersState = HEADERS_ENABLED

        isHeadersTransitionOnBackEnabled = true

        brandColor = Utilities.getColor(20001)


        adapter = actorsAdapter

        // Only PageRow gets a factory, so the logo row never produces a page fragment.
        mainFragmentRegistry.registerFragment(PageRow::class.java, ActorsFragmentFactory())
    }

    private fun loadActors() {
        // Sorting by id keeps the header order stable. For example, ids 7 and 3 become [3, 7],
        // giving header ids 0 and 1.
        actors = scene.actors.values.sortedBy { it.id }

        // Header item ids are the indexes of the actors list
        val pages = actors.mapIndexed { index, actor ->
            PageRow(HeaderItem(index.toLong(), LocalizedString.getLocalizedString(actor.name)))
        }

        actorsAdapter.clear()
        actorsAdapter.add(HeaderLogoRow)
        // Inserting at 1 puts the pages after the logo row at 0, so each adapter position is the
        // header id plus one.
        actorsAdapter.addAll(1, pages)

        // Position 1 is the first actor page, not the logo row.
        selectedPosition = 1
        setHeaderPresenterSelector(HeadersRowPresenterSelector())
    }


    private fun trackMenuSelection(actorTitle: String) {
        HashMap<String, String>().apply {
            put("actor_title", actorTitle)
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ATV_SELECT_MENU_ITEM.label, this)
        }
    }

    private inner class ActorsFragmentFactory : FragmentFactory<Fragment>() {

        override fun createFragment(rowObject: Any?): Fragment? {
            val row = rowObject as? PageRow ?: return null
            row.headerItem ?: return null

            // This reverses the index mapping from loadActors. In the example above, header id 1
            // selects actors[1], the actor with id 7.
            val actor = actors[row.headerItem.id.toInt()]
            // Only a script entry for this actor with no cue counts. If there is no script or no
            // match, null indications are passed to the module configuration.
            val actorScript = scene.script?.firstOrNull {
                it.actorId == actor.id && it.cue == null
            }

            // The title is changed inside the block passed to alpha(false), between hiding and
            // showing the title view.
            titleView.alpha(false) {
                title = LocalizedString.getLocalizedString(actor.name)
                titleView.alpha(true)
            }
            // Analytics gets the "original" variant of the name in lower case, not the localized
            // title shown on screen.
            trackMenuSelection(LocalizedString.getLocalizedString(actor.name, "original").lowercase())
            // Leanback takes only pages that provide a MainFragmentAdapter: the module goes in one.
            return ActorPageFragment.of(FXBaseCompatModule.getSceneFragment(
                actor.viewId,
                FxBaseModuleConfiguration(actor.viewId, actorScript?.indications),
                actor.id,
                null,
                null,
                scene.finishTrigger))
        }
    }

    /**
     * A single shared row instance marks position 0, and HeadersRowPresenterSelector draws it with
     * the logo presenter.
     */
    object HeaderLogoRow : Row()
}
