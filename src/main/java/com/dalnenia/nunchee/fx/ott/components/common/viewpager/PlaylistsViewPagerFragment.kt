/*
 * Shows a set of paginated playlists as ViewPager pages, one child fragment per playlist. The
 * arguments written by newInstance are read in onViewCreated before the pager is built, because
 * the adapter needs configuration, playlistHolders and actorId. The tab strip is shown and tied to
 * the pager only when the configuration enables sections. The adapter picks the child fragment
 * class by playlist type and passes the holder, configuration and actor id down to it.
 */
package com.dalnenia.nunchee.fx.ott.components.common.viewpager

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.NewsPlaylist
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.OttPlaylist
import com.dalnenia.nunchee.fx.ott.components.common.playlist.PaginatedPlaylistHolder
import com.dalnenia.nunchee.fx.ott.components.common.playlist.news.NewsPlaylistFragment
import com.dalnenia.nunchee.fx.ott.components.common.playlist.ott.OttPlaylistFragment
import com.dalnenia.nunchee.fx.ott.contentdetails.databinding.FragmentOttPlaylistsViewPagerBinding
import com.google.android.material.tabs.TabLayout

internal class PlaylistsViewPagerFragment : NuncheeBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so no view is held after it is destroyed.
     */
    private var _binding: FragmentOttPlaylistsViewPagerBinding? = null

    /**
     * Throws if read outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var configuration: FXOTTConfiguration
    private var sections: List<SectionModel>? = null
    private lateinit var playlistHolders: List<PaginatedPlaylistHolder<*>>
    private lateinit var actorId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOttPlaylistsViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: setupViewPager and the adapter read the lateinit fields assigned here.
        assignArguments()
        setupViewPager()
    }

    private fun assignArguments() {
        arguments?.let {
            // The !! makes a missing configuration or actor id fail here rather than later.
            configuration = it.getParcelable(CONFIGURATION_KEY)!!
            // The holders are read back as plain Parcelables and cast; they are the ones
            // newInstance stored.
            playlistHolders = it.getParcelableArrayList<Parcelable>(PLAYLISTS_HOLDERS_KEY) as List<PaginatedPlaylistHolder<*>>
            actorId = it.getString(ACTOR_ID_KEY)!!
        } ?: throw IllegalStateException("you must pass the arguments for this fragment")
    }

    private fun setupTabLayout() {
        with(binding.playlistsSectionTL) {
            setBackgroundColor(Utilities.getColor(20005))
            setSelectedTabIndicatorColor(Utilities.getColor(20001))
            // The selected tab text color is looked up from the same color code as the tab
            // background.
            setTabTextColors(
                Utilities.getColor(20003),
                NuncheeThemes.getTextColorByNuncheeColor(20005)
            )
            tabMode = TabLayout.MODE_SCROLLABLE
            visibility = View.VISIBLE
            // Binding to the pager makes the tabs take their labels from getPageTitle and follow
            // page changes.
            setupWithViewPager(binding.playlistsVP)
        }
    }

    private fun setupViewPager() {
        if (configuration.isUseSections) {
            setupTabLayout()
        }
        // Set after the tabs are bound; the bound tabs pick up the adapter when the pager's
        // adapter changes.
        binding.playlistsVP.adapter = PlaylistsAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Pages belong to the child fragment manager, so they live inside this fragment; the state
     * adapter keeps saved state for pages that go off screen.
     */
    private inner class PlaylistsAdapter :
        FragmentStatePagerAdapter(childFragmentManager) {
        override fun getItem(position: Int): Fragment {
            val playlistHolder = playlistHolders[position]
            // Chosen by the runtime class of the playlist; any type other than OttPlaylist or
            // NewsPlaylist throws.
            val fragment: Fragment = when (playlistHolder.playlist) {
                is OttPlaylist -> {
                    OttPlaylistFragment::class.java.newInstance()
                        .apply {
                            arguments = Bundle().apply {
                                // Literal keys with the same values as this class's private
                                // constants.
                                putParcelable("PLAYLIST_HOLDER_KEY", playlistHolder)
                                putParcelable("CONFIGURATION_KEY", configuration)
                                putString("ACTOR_ID_KEY", actorId)
                            }
                        }
                }
                is NewsPlaylist -> {
                    NewsPlaylistFragment::class.java.newInstance()
                        .apply {
                            arguments = Bundle().apply {
                                putParcelable("PLAYLIST_HOLDER_KEY", playlistHolder)
                                putParcelable("CONFIGURATION_KEY", configuration)
                                putString("ACTOR_ID_KEY", actorId)
                            }
                        }
                }
                else -> {
                    throw IllegalStateException("Playlist type is not supported!")
                }
            }
            return fragment
        }

        /**
         * One page per holder, so getItem positions run from 0 to size minus one.
         */
        override fun getCount() = playlistHolders.size

        override fun getPageTitle(position: Int): CharSequence? {
            // Without sections, null gives the page no title.
            return if (configuration.isUseSections) {
                getPlaylistTitle(position)
            } else {
                null
            }
        }

        private fun getPlaylistTitle(position: Int): String {
            // A non-empty sections list takes precedence and is indexed by the same position as
            // the holders; otherwise the playlist's own title map is used.
            val title: Map<String, String> = if (sections != null && sections!!.isNotEmpty()) {
                sections!![position].title as Map<String, String>
            } else {
                playlistHolders[position].playlist.title
            }

            // Resolves the map of localized titles to a single string.
            return LocalizedString.getLocalizedString(title)
        }
    }

    companion object {
        // The key to pass the configuration as arg
        private const val CONFIGURATION_KEY = "CONFIGURATION_KEY"
        private const val PLAYLISTS_HOLDERS_KEY = "PLAYLISTS_HOLDERS_KEY"
        private const val ACTOR_ID_KEY = "ACTOR_ID_KEY"
        /**
         * Builds the fragment with the arguments that assignArguments later requires, so use it
         * rather than the bare constructor.
         */
        fun newInstance(
            configuration: FXOTTConfiguration,
            playlistsHolders: List<PaginatedPlaylistHolder<*>>,
            actorId: String
        ): PlaylistsViewPagerFragment {
            return PlaylistsViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFIGURATION_KEY, configuration)
                    // Bundle stores Parcelable lists only as ArrayList, hence the conversion.
                    putParcelableArrayList(PLAYLISTS_HOLDERS_KEY, playlistsHolders.toArrayList())
                    putString(ACTOR_ID_KEY, actorId)
                }
            }
        }

        private fun List<PaginatedPlaylistHolder<*>>.toArrayList(): ArrayList<PaginatedPlaylistHolder<*>> {
            // Reuses the list when it already is an ArrayList and copies it into a new one
            // otherwise.
            return if (this is ArrayList<PaginatedPlaylistHolder<*>>) {
                this
            } else {
                ArrayList(this)
            }
        }
    }
}
