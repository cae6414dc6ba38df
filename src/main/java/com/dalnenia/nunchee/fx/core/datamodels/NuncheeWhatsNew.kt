/*
 * Holds a what's-new walkthrough, made Parcelable. It carries the indicatorSelectedColor and
 * indicatorUnselectedColor strings, an ordered list of pages and an optional image. writeToParcel
 * emits the two strings, the page count, each page's fields inline and then the image. The parcel
 * constructor reads them back in exactly that order, so changing one side without the other
 * corrupts every later field.
 */
package com.dalnenia.nunchee.fx.core.datamodels

import android.os.Parcel
import android.os.Parcelable

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel

data class NuncheeWhatsNew(
        val indicatorSelectedColor : String?,
        val indicatorUnselectedColor : String?,
        val pages : List<NuncheeWhatsNewPage>,
        val image: FXImageModel?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            mutableListOf<NuncheeWhatsNewPage>().apply {
                // This is the page count that writeToParcel stores before the pages.
                val actorsCount = parcel.readInt()
                for(i in 0 until actorsCount) {
                    add(NuncheeWhatsNewPage.createFromParcel(parcel))
                }
            },
            parcel.readParcelable(NuncheeWhatsNew::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(indicatorSelectedColor)
        parcel.writeString(indicatorUnselectedColor)
        parcel.writeInt(pages.size)
        pages.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeParcelable(image, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NuncheeWhatsNew> {
        override fun createFromParcel(parcel: Parcel): NuncheeWhatsNew {
            return NuncheeWhatsNew(parcel)
        }

        override fun newArray(size: Int): Array<NuncheeWhatsNew?> {
            return arrayOfNulls(size)
        }
    }
}
