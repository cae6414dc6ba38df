/*
 * Wraps an optional VideoPlayerFeatures so it can be carried in an Android Parcel. writeToParcel
 * emits a presence flag and then hands the parcel to the nested object's own writer. The Parcel
 * constructor reads that flag and, only when it is nonzero, lets VideoPlayerFeatures.CREATOR
 * consume the rest, so both sides must keep this order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FXVideoFeatures(
        val playerFeatures: VideoPlayerFeatures? = VideoPlayerFeatures())
    : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else VideoPlayerFeatures.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the player features follow
        if (playerFeatures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playerFeatures.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FXVideoFeatures> {
        override fun createFromParcel(parcel: Parcel): FXVideoFeatures {
            return FXVideoFeatures(parcel)
        }

        override fun newArray(size: Int): Array<FXVideoFeatures?> {
            return arrayOfNulls(size)
        }
    }

}
