/*
 * Holds one what's-new page, made Parcelable so NuncheeWhatsNew can write and read it inline. It
 * has an optional image, a title and an optional description. The image goes through
 * writeParcelable and both texts through Java serialization, and the constructor reads all three
 * in the order they are written.
 */
package com.dalnenia.nunchee.fx.core.datamodels

import android.os.Parcel
import android.os.Parcelable

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class NuncheeWhatsNewPage(
        val image : FXImageModel?,
        val title : NuncheeText,
        val description: NuncheeText?
) : Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(NuncheeWhatsNewPage::class.java.classLoader),
            parcel.readSerializable() as NuncheeText,
            parcel.readSerializable() as NuncheeText?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(image, flags)
        parcel.writeSerializable(title)
        parcel.writeSerializable(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NuncheeWhatsNewPage> {
        override fun createFromParcel(parcel: Parcel): NuncheeWhatsNewPage {
            return NuncheeWhatsNewPage(parcel)
        }

        override fun newArray(size: Int): Array<NuncheeWhatsNewPage?> {
            return arrayOfNulls(size)
        }
    }
}
