/*
 * Pairs an optional label with an optional WSCMode and copies both through an Android Parcel. The
 * mode travels as its enum constant name, so writeToParcel and createFromParcel must keep the same
 * order: label, presence flag, then name.
 */
package com.dalnenia.nunchee.fx.core.datamodels.wsc

import android.os.Parcel
import android.os.Parcelable

data class WSCDatasource(
    val label: String?,
    val mode: WSCMode?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // A leading int flags whether a mode follows
        if (mode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mode.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WSCDatasource> {
        override fun createFromParcel(parcel: Parcel): WSCDatasource {
            // Reads mirror the writes: for example, label "x" with MOMENTS is stored as "x", 1,
            // "MOMENTS", and valueOf rebuilds the constant from that name.
            return WSCDatasource(
                parcel.readString(),
                if (parcel.readInt() == 0) null else WSCMode.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<WSCDatasource?> {
            return arrayOfNulls(size)
        }
    }
}
