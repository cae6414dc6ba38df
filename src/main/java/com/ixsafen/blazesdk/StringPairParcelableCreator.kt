/*
 * Recreates string pairs by reading two strings from the parcel in the order they were written.
 * Either string may come back null.
 */
package com.ixsafen.blazesdk

import android.os.Parcel
import android.os.Parcelable

class StringPairParcelableCreator : Parcelable.Creator<StringPairParcelable> {
    override fun createFromParcel(parcel: Parcel): StringPairParcelable {
        return StringPairParcelable(
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<StringPairParcelable?> {
        return arrayOfNulls(size)
    }
}
