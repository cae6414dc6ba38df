package com.dalnenia.nunchee.fx.cinematics.tv.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import com.dalnenia.nunchee.fx.cinematics.R

/**
 * One page of a leanback browse scenery (TvBrowseSceneFragment, PageAndListRowFragment): it holds
 * an actor's module fragment as its child and gives BrowseSupportFragment the MainFragmentAdapter
 * that every page must provide. After a recreation the child fragment manager restores the module.
 */
class ActorPageFragment : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider {

    private val mainFragmentAdapter = BrowseSupportFragment.MainFragmentAdapter(this)

    private var module: Fragment? = null

    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> = mainFragmentAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tv_actor_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = module
        if (savedInstanceState == null && page != null) {
            childFragmentManager.beginTransaction().replace(R.id.tv_actor_page_frame, page).commit()
        }
        mainFragmentAdapter.fragmentHost.notifyViewCreated(mainFragmentAdapter)
        mainFragmentAdapter.fragmentHost.notifyDataReady(mainFragmentAdapter)
    }

    companion object {
        /**
         * The page for a module fragment, or null when there is no module (nothing builds its
         * viewId).
         */
        @JvmStatic
        fun of(module: Fragment?): ActorPageFragment? =
            module?.let { ActorPageFragment().apply { this.module = it } }
    }
}
