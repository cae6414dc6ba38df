/*
 * Pairs an untyped list of playlist items with its PlaylistLayout.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.ViewModel

internal data class PlaylistHolder(
    val data: ArrayList<Any>,
    val playlistLayout: PlaylistLayout
)
