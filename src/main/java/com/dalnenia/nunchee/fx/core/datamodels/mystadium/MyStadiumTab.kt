/*
 * Describes one tab by its label, an optional icon and four optional colours for the normal and
 * selected states, and copies them to and from a Parcel. The label travels as a Serializable and
 * the five optional fields go through writeParcelable, which also records null, so no presence
 * flags are needed.
 */
package com.dalnenia.nunchee.fx.core.datamodels.mystadium

import android.os.Parcel
import android.os.Parcelable

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class MyStadiumTab(val name: NuncheeText,
                        val icon: FXImageModel?,
                        val textColor : NuncheeHexColor?,
                        val selectedTextColor: NuncheeHexColor?,
                        val backgroundColor : NuncheeHexColor?,
                        val selectedBackgroundColor : NuncheeHexColor? ) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(name)
        // The five parcelables are read back by position in this order, so swapping any write or
        // read line would hand one field's data to another.
        parcel.writeParcelable(icon, flags)
        parcel.writeParcelable(textColor, flags)
        parcel.writeParcelable(selectedTextColor, flags)
        parcel.writeParcelable(backgroundColor, flags)
        parcel.writeParcelable(selectedBackgroundColor, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyStadiumTab> {
        override fun createFromParcel(parcel: Parcel): MyStadiumTab {
            // MyStadiumTab's class loader resolves the class names that writeParcelable stored.
            // The label cast expects a non-null value.
            return MyStadiumTab(
                parcel.readSerializable() as NuncheeText,
                parcel.readParcelable(MyStadiumTab::class.java.classLoader),
                parcel.readParcelable(MyStadiumTab::class.java.classLoader),
                parcel.readParcelable(MyStadiumTab::class.java.classLoader),
                parcel.readParcelable(MyStadiumTab::class.java.classLoader),
                parcel.readParcelable(MyStadiumTab::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MyStadiumTab?> {
            return arrayOfNulls(size)
        }
    }
}
