/*
 * Creates a playlist fragment of the reified type and puts the playlist holder, configuration and
 * actor id into its arguments. They are stored under the keys declared here, for the fragment to
 * read back.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist

import android.os.Bundle
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.PaginatedPlaylistData
import com.dalnenia.nunchee.fx.ott.components.common.viewpager.PlaylistFragment

const val PLAYLIST_HOLDER_KEY = "PLAYLIST_HOLDER_KEY"
const val CONFIGURATION_KEY = "CONFIGURATION_KEY"
const val ACTOR_ID_KEY = "ACTOR_ID_KEY"

/**
 * Builds the fragment by reflection through newInstance, so T needs a public no-argument
 * constructor.
 */
inline fun <reified T : PlaylistFragment, V : PaginatedPlaylistData<*>> newPlaylistFragmentInstance(
    paginatedPlaylistHolder: PaginatedPlaylistHolder<V>,
    configuration: FXOTTConfiguration,
    actorId: String
): T =
    T::class.java.newInstance().apply {
        arguments = Bundle().apply {
            putParcelable(PLAYLIST_HOLDER_KEY, paginatedPlaylistHolder)
            putParcelable(CONFIGURATION_KEY, configuration)
            putString(ACTOR_ID_KEY, actorId)
        }
    }
