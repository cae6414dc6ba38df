/*
 * Wraps a single MyStadiumTab and parcels it by passing both directions to that tab's own
 * writeToParcel and CREATOR.
 */
package com.dalnenia.nunchee.fx.core.datamodels.mystadium

import android.os.Parcel
import android.os.Parcelable

data class PlayersConfiguration(
    val tab: MyStadiumTab
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the tab's fields with no header, so the reading side must start
        // MyStadiumTab.CREATOR at exactly this position.
        tab.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayersConfiguration> {
        override fun createFromParcel(parcel: Parcel): PlayersConfiguration {
            return PlayersConfiguration(MyStadiumTab.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PlayersConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
