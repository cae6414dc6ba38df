/*
 * Builds the fragment for one of three named playlist screens. The names are passed to the base
 * module at construction. build matches the requested name against them, ignoring case, calls that
 * fragment's factory with the actor id and configuration, and returns null for any other name.
 */
package com.dalnenia.nunchee.fx.playlists

import android.util.Log
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistDetailFragment
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistListFragment
import com.dalnenia.nunchee.fx.playlists.fragment.WatchPlaylistViewFragment

class PlaylistModule : FXBaseCompatModule(arrayListOf(PLAYLIST_LIST, PLAYLIST_DETAIL, WATCH_PLAYLIST)) {

    private var license: String? = null

    override fun build(module: String?, configuration: FxBaseModuleConfiguration, actorId: String, serializedExtras: String?, intentFilter: String?, finishTrigger: String?): NuncheeBaseFragment? {
        Log.d(TAG, "build $module $actorId serializedExtras $serializedExtras")
        return when {
            // Uses String?.equals with ignoreCase, so a null module matches none of the names and
            // falls through to null.
            module.equals(PLAYLIST_LIST, true) ->
                PlaylistListFragment.newInstance(actorId, configuration, serializedExtras)

            // The detail screen requires serialized extras; if they are null, the !! throws
            // NullPointerException here.
            module.equals(PLAYLIST_DETAIL, true) ->
                PlaylistDetailFragment.newInstance(actorId, configuration, serializedExtras!!)

            // The watch screen receives the license field instead of the serialized extras.
            module.equals(WATCH_PLAYLIST, true) ->
                WatchPlaylistViewFragment.newInstance(actorId, configuration,license)
            else -> {
                null
            }
        }
    }

    companion object {
        private const val TAG = "PlaylistModule"
        private const val PLAYLIST_LIST = "PlaylistList"
        private const val PLAYLIST_DETAIL = "PlaylistDetail"
        private const val WATCH_PLAYLIST = "WatchPlaylist"
    }

}
