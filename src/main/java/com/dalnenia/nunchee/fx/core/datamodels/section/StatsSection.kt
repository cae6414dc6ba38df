/*
 * Holds the settings of one stats section (its position, page size, filter, type, title and a set
 * of colors) and lets it travel through an Android Parcel. writeToParcel writes each field in a
 * fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence, so the two
 * must always change together.
 */
package com.dalnenia.nunchee.fx.core.datamodels.section

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class StatsSection(
    override val order: Int,
    override val itemsPerPage: Int,
    val filterBy: String?,
    val type: String,
    val title: NuncheeText,
    val navigationIconColor: NuncheeHexColor,
    val selectedTextColor: NuncheeHexColor,
    val unselectedTextColor: NuncheeHexColor,
    val indicatorColor: NuncheeHexColor,
    val headerTextColor: NuncheeHexColor,
    val listColor1: NuncheeHexColor,
    val listColor2: NuncheeHexColor,
    val dividerColor: NuncheeHexColor): GenericSection, Parcelable {

    /**
     * Any field added, removed or moved here must change identically in createFromParcel, or every
     * later read lands on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(order)
        parcel.writeInt(itemsPerPage)
        parcel.writeString(filterBy)
        parcel.writeString(type)
        // The title goes in as Serializable, not Parcelable, and is cast back to NuncheeText when
        // read.
        parcel.writeSerializable(title)
        parcel.writeParcelable(navigationIconColor, flags)
        parcel.writeParcelable(selectedTextColor, flags)
        parcel.writeParcelable(unselectedTextColor, flags)
        parcel.writeParcelable(indicatorColor, flags)
        parcel.writeParcelable(headerTextColor, flags)
        parcel.writeParcelable(listColor1, flags)
        parcel.writeParcelable(listColor2, flags)
        parcel.writeParcelable(dividerColor, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatsSection> {
        /**
         * filterBy may come back null, but type and every color are forced non-null with !!, so a
         * null there throws. StatsSection's class loader is used to find each color's Parcelable
         * creator.
         */
        override fun createFromParcel(parcel: Parcel): StatsSection {
            return StatsSection(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as NuncheeText,
                parcel.readParcelable(StatsSection::class.java.classLoader)!!,
                parcel.readParcelable(StatsSection::class.java.classLoader)!!,
                parcel.readParcelable(StatsSection::class.java.classLoader)!!,
                parcel.readParcelable(StatsSection::class.java.classLoader)!!,
                parcel.readParcelable(StatsSection::class.java.classLoader)!!,
                parcel.readParcelable(StatsSection::class.java.classLoader)!!,
                parcel.readParcelable(StatsSection::class.java.classLoader)!!,
                parcel.readParcelable(StatsSection::class.java.classLoader)!!)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<StatsSection?> {
            return arrayOfNulls(size)
        }
    }
}
