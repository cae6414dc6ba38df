/*
 * Contract for turning a video asset into a player playlist item, given a preferred language.
 */
package com.dalnenia.nunchee.jwplayer.Components.logic

import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset

interface PlaylistItemCreator {
    fun createPlaylistItemFrom(fxVideo: VideoAsset, preferredLanguage: String): PlaylistItem
}
