/*
 * Parcelable flags for video player features. Each flag is stored as an int, in a fixed order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels

import android.os.Parcel
import android.os.Parcelable

/**
 * Clase de datos con las caracteristicas habilitadas en el reproductor de video.
 */
data class VideoPlayerFeatures(
    var cast: Boolean = false,
    var continueWatching: Boolean = true,
    var subtitles: Boolean = true
) : Parcelable {
    //------ Generated code
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is cast, continueWatching, subtitles, with 1 for true and 0 for false.
        parcel.writeInt(if (cast) 1 else 0)
        parcel.writeInt(if (continueWatching) 1 else 0)
        parcel.writeInt(if (subtitles) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VideoPlayerFeatures> {
        override fun createFromParcel(parcel: Parcel): VideoPlayerFeatures {
            // The values are read back by position, and any nonzero int counts as true. The
            // constructor defaults apply only when no values are passed, so they play no part
            // here.
            return VideoPlayerFeatures(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VideoPlayerFeatures?> {
            return arrayOfNulls(size)
        }
    }
}
