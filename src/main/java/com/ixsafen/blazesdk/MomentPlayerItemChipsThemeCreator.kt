/*
 * Rebuilds chips themes from a parcel by handing the whole parcel to the ad chip theme's creator.
 * The read succeeds only if it consumes exactly what the matching write produced.
 */
package com.ixsafen.blazesdk

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemChipAdTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemChipsTheme

class MomentPlayerItemChipsThemeCreator : Parcelable.Creator<MomentPlayerItemChipsTheme> {
    override fun createFromParcel(parcel: Parcel): MomentPlayerItemChipsTheme {
        return MomentPlayerItemChipsTheme(
            MomentPlayerItemChipAdTheme.CREATOR.createFromParcel(
                parcel
            )
        )
    }

    /**
     * Returns an array of the requested size with every slot null, as Parcelable.Creator requires
     * for typed arrays.
     */
    override fun newArray(size: Int): Array<MomentPlayerItemChipsTheme?> {
        return arrayOfNulls(size)
    }
}
