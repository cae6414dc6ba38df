// Stand-in for the Blaze SDK's player button theme types (renamed outside SDK, not served).
package com.ixsafen.blazesdk.core.theme.player

import android.os.Parcel
import android.os.Parcelable

enum class BlazeScaleType { FIT_CENTER, CENTER_CROP, CENTER_INSIDE }

/** Image resources of a player button in its two states. */
data class PlayerItemButtonImageStates(val imageResId: Int, val selectedImageResId: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageResId)
        parcel.writeInt(selectedImageResId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PlayerItemButtonImageStates> {
        override fun createFromParcel(parcel: Parcel) = PlayerItemButtonImageStates(parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int): Array<PlayerItemButtonImageStates?> = arrayOfNulls(size)
    }
}
