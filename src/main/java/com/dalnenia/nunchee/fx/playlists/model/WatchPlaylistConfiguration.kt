/*
 * Bundles the playlist, the video player settings and the playlist selector settings for the watch
 * screen, and carries them across Parcels. The first two are written with writeParcelable. The
 * selector settings are written inline through their own writeToParcel, so createFromParcel must
 * read them with PlaylistSelectorConfiguration.CREATOR at the same position.
 */
package com.dalnenia.nunchee.fx.playlists.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration

/**
 *   Configuration model Watch Playlist screen for the playlist with a video player
 *   playlist: The playlist that has the items
 *   videoPlayerIndications: Indications for the video player control
 *   playlistIndications: Indications for the playlist control
 */
data class WatchPlaylistConfiguration (
    val playlist:  PlaylistViewDataModel<PlaylistItemViewDataModel>,
    val videoPlayerIndications: JWPlayerConfiguration,
    val playlistIndications: PlaylistSelectorConfiguration
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeParcelable(playlist, flags)
            writeParcelable(videoPlayerIndications, flags)
            // Calling writeToParcel directly stores no class name for these fields, so they can
            // only be read back through PlaylistSelectorConfiguration.CREATOR and never through
            // readParcelable.
            playlistIndications.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WatchPlaylistConfiguration> {
        override fun createFromParcel(parcel: Parcel): WatchPlaylistConfiguration {
            // Reads follow the write order: playlist, then player settings, then selector fields.
            // The !! makes a null for either of the first two throw here.
            return WatchPlaylistConfiguration(
                parcel.readParcelable(WatchPlaylistConfiguration::class.java.classLoader)!!,
                parcel.readParcelable(WatchPlaylistConfiguration::class.java.classLoader)!!,
                PlaylistSelectorConfiguration.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WatchPlaylistConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
