/*
 * Carries one optional video asset string and copies it to and from an Android Parcel, so it can
 * be passed between components; the write and read paths must handle the field in the same order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.wsc

import android.os.Parcel
import android.os.Parcelable

data class WSCAllowed(
    val assetVideo: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetVideo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WSCAllowed> {
        override fun createFromParcel(parcel: Parcel): WSCAllowed {
            return WSCAllowed(parcel.readString())
        }

        override fun newArray(size: Int): Array<WSCAllowed?> {
            return arrayOfNulls(size)
        }
    }
}
