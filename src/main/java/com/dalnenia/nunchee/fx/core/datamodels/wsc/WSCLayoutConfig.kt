/*
 * Holds an optional item ratio and writes it to an Android Parcel behind a presence flag, so null
 * survives the round trip instead of turning into a default number.
 */
package com.dalnenia.nunchee.fx.core.datamodels.wsc

import android.os.Parcel
import android.os.Parcelable

data class WSCLayoutConfig(
    val itemRatio: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flags whether a ratio follows
        if (itemRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(itemRatio)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WSCLayoutConfig> {
        override fun createFromParcel(parcel: Parcel): WSCLayoutConfig {
            // For example, ratio 1.5 is read back as flag 1 and then 1.5; flag 0 yields null
            // without reading a double.
            return WSCLayoutConfig(
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<WSCLayoutConfig?> {
            return arrayOfNulls(size)
        }
    }
}
