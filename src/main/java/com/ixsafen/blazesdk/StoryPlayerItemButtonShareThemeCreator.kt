/*
 * Parcelable creator that rebuilds a share-button theme from a Parcel.
 */
package com.ixsafen.blazesdk

import android.os.Parcel
import android.os.Parcelable

import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemButtonShareTheme

class StoryPlayerItemButtonShareThemeCreator : Parcelable.Creator<StoryPlayerItemButtonShareTheme> {
    /**
     * Reads must follow the writer's order. Booleans are ints, where nonzero means true. The scale
     * type is read by enum name: a null string or an unknown name throws. A presence int of 0
     * gives null and skips the nested image-states read.
     */
    override fun createFromParcel(source: Parcel): StoryPlayerItemButtonShareTheme {
        return StoryPlayerItemButtonShareTheme(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            (source.readInt() != 0),
            BlazeScaleType.valueOf(source.readString()!!),
            source.readInt().takeIf { it != 0 }?.let { PlayerItemButtonImageStates.CREATOR.createFromParcel(source) },
            (source.readInt() != 0),
        )
    }

    /**
     * Returns an array of nulls for the Parcelable framework to fill.
     */
    override fun newArray(size: Int): Array<StoryPlayerItemButtonShareTheme?> {
        return arrayOfNulls(size)
    }
}
