// Stand-in for the Blaze SDK's story share button theme (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.StoryPlayerItemButtonShareThemeCreator
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates

data class StoryPlayerItemButtonShareTheme(
    val width: Int,
    val height: Int,
    val color: Int,
    val isVisible: Boolean,
    val scaleType: BlazeScaleType,
    val customImage: PlayerItemButtonImageStates?,
    val isVisibleForAds: Boolean
) : Parcelable {
    /** Written in the order StoryPlayerItemButtonShareThemeCreator reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(color)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeString(scaleType.name)
        if (customImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customImage.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isVisibleForAds) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = StoryPlayerItemButtonShareThemeCreator()
    }
}
