/*
 * Pairs an error code string with an optional NuncheeText message and moves both through Parcels,
 * writing the message as a Serializable object. The companion also holds defaultError, one shared
 * fallback instance.
 */
package com.dalnenia.nunchee.fx.core.datamodels.video

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.io.Serializable

data class CustomStreamError(val code: String, val message : NuncheeText?) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The cast throws at runtime unless NuncheeText is Serializable; a null message is written
        // as null and reads back as null.
        parcel.writeSerializable(message as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomStreamError> {
        override fun createFromParcel(parcel: Parcel): CustomStreamError {
            return CustomStreamError(
                parcel.readString()!!,
                parcel.readSerializable() as NuncheeText?)
        }

        override fun newArray(size: Int): Array<CustomStreamError?> {
            return arrayOfNulls(size)
        }

        val defaultError = CustomStreamError("281200", NuncheeText("maximum number of screens exceeded"))
    }
}
