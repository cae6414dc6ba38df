/*
 * Holds whether the top playlist carousel scrolls by itself and its optional interval, and
 * round-trips both through an Android Parcel.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

import android.os.Parcel
import android.os.Parcelable

data class TopPlaylistAutoscrollConfiguration(
    val carouselAutoScrollEnabled: Boolean,
    val carouselAutoScrollTime: Int?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (this.carouselAutoScrollEnabled) 1 else 0)
        // Presence flag for the nullable time: 5000 writes 1 then 5000, while null writes only 0,
        // so the reader takes the value only after a nonzero flag.
        parcel.writeInt(if (this.carouselAutoScrollTime == null) 0 else 1)
        this.carouselAutoScrollTime?.let { parcel.writeInt(it) }
    }

    companion object CREATOR : Parcelable.Creator<TopPlaylistAutoscrollConfiguration> {
        override fun createFromParcel(parcel: Parcel): TopPlaylistAutoscrollConfiguration {
            return TopPlaylistAutoscrollConfiguration(
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) {  parcel.readInt() } else { null })
        }

        override fun newArray(size: Int): Array<TopPlaylistAutoscrollConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
