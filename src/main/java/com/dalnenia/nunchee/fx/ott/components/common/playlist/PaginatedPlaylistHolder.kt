/*
 * Bundles a playlist with its cell layout so both travel together through a Parcel, such as
 * fragment arguments. The cell type is written by enum name, and the playlist is written as a
 * Parcelable, so a playlist that does not implement Parcelable makes writeToParcel throw
 * ClassCastException.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.PaginatedPlaylistData

/**
 * Holder containig playlist model data and cell render type info
 */
data class PaginatedPlaylistHolder<out T : PaginatedPlaylistData<*>>(
    val playlistCellType: PlaylistCellType,
    val playlist: T
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(playlistCellType.name)
        out.writeParcelable(playlist as Parcelable, flags)
    }

    companion object CREATOR : Parcelable.Creator<PaginatedPlaylistHolder<*>> {
        /**
         * Reads fields in the same order writeToParcel wrote them; an unknown name makes valueOf
         * throw.
         */
        override fun createFromParcel(parcel: Parcel) = PaginatedPlaylistHolder(
            PlaylistCellType.valueOf(parcel.readString()!!),
            parcel.readParcelable<Parcelable>(PaginatedPlaylistHolder::class.java.classLoader) as PaginatedPlaylistData<*>
        )

        override fun newArray(size: Int): Array<PaginatedPlaylistHolder<*>?> = arrayOfNulls(size)
    }
}
