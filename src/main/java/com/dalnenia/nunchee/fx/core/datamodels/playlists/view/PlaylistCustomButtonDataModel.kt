/*
 * Holds a playlist button's text, link and redirect type, and lets Android pass it between
 * components by writing the three fields into a Parcel and rebuilding them in the same order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.playlists.view

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class PlaylistCustomButtonDataModel(
    val text: NuncheeText,
    val link: String,
    val redirectType: String
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(text)
        parcel.writeString(link)
        parcel.writeString(redirectType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistCustomButtonDataModel> {
        override fun createFromParcel(parcel: Parcel): PlaylistCustomButtonDataModel {
            // Reads must match the write order: text as a Serializable, then link, then
            // redirectType. A null string read fails on the non-null assertion.
            return PlaylistCustomButtonDataModel(
                parcel.readSerializable() as NuncheeText,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlaylistCustomButtonDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
