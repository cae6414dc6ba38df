// Stand-in for the Blaze SDK's moments player chip themes (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.MomentPlayerItemChipsThemeCreator

data class MomentPlayerItemChipAdTheme(val text: String?, val textColor: Int, val backgroundColor: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(textColor)
        parcel.writeInt(backgroundColor)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MomentPlayerItemChipAdTheme> {
        override fun createFromParcel(parcel: Parcel) =
            MomentPlayerItemChipAdTheme(parcel.readString(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<MomentPlayerItemChipAdTheme?> = arrayOfNulls(size)
    }
}

data class MomentPlayerItemChipsTheme(val adChip: MomentPlayerItemChipAdTheme) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = adChip.writeToParcel(parcel, flags)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = MomentPlayerItemChipsThemeCreator()
    }
}
