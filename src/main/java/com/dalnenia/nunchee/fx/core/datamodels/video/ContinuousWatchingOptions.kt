/*
 * Carries a continuous-watching switch and an optional timeout in seconds through Android Parcels.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: the active flag, then
 * the timeout presence marker, then the timeout only when it is present.
 */
package com.dalnenia.nunchee.fx.core.datamodels.video

import android.os.Parcel
import android.os.Parcelable

data class ContinuousWatchingOptions(val active : Boolean = false, val timeoutInSecs : Int? = 0) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        // A leading 0/1 flag marks whether the nullable timeout follows
        val timeout = timeoutInSecs
        if (timeout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeout)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContinuousWatchingOptions> {
        override fun createFromParcel(parcel: Parcel): ContinuousWatchingOptions {
            // Arguments are evaluated left to right, matching the write order; for example,
            // active=true with a null timeout writes 1, 0 and reads back as (true, null).
            return ContinuousWatchingOptions(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ContinuousWatchingOptions?> {
            return arrayOfNulls(size)
        }
    }
}
