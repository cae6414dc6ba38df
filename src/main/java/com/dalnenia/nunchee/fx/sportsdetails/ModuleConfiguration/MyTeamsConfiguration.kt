/*
 * Holds the settings for a My Teams tab and flattens them into an Android Parcel. The Parcel
 * constructor reads values back in exactly the order writeToParcel emits them: tab, animation
 * flag, optional team selector, section list, optional empty icon, empty text and background
 * color. A Parcel carries no field names, so one misaligned read shifts every value after it; any
 * change to one side must be mirrored on the other.
 */
package com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.mystadium.MyStadiumTab
import com.dalnenia.nunchee.fx.core.datamodels.section.GenericSection
import java.io.Serializable

data class MyTeamsConfiguration(
    val tab : MyStadiumTab,
    val useAnimations : Boolean = false,
    val teamSelectorIndications : TeamSelectorConfiguration?,
    val availableSections : List<GenericSection>,
    val emptyIcon : GenericImage?,
    val emptyText : NuncheeText?,
    val backgroundMessageColor : NuncheeHexColor?,
) : Parcelable {
    /**
     * The suppression covers the cast of the ArrayList of nullable sections to
     * List<GenericSection>, which Kotlin cannot check at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        MyStadiumTab.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else TeamSelectorConfiguration.CREATOR.createFromParcel(parcel) },
        ArrayList<GenericSection?>().apply {
            // The count written by writeToParcel tells how many section entries follow; with 0 the
            // loop is skipped and the list comes back empty.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readParcelable<GenericSection>(MyTeamsConfiguration::class.java.classLoader))
            }
        } as List<GenericSection>,
        parcel.readInt().let { if (it == 0) null else GenericImage.CREATOR.createFromParcel(parcel) },
        parcel.readSerializable() as NuncheeText?,
        parcel.readParcelable<Parcelable>(MyTeamsConfiguration::class.java.classLoader) as NuncheeHexColor?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The tab is written with no presence flag, so the reader always expects its data first.
        tab.writeToParcel(parcel, flags)
        parcel.writeInt(if (useAnimations) 1 else 0)
        // Nullable nested values are preceded by a presence flag (1 = present, 0 = null)
        parcel.writeInt(if (teamSelectorIndications != null) 1 else 0)
        teamSelectorIndications?.let {
            it.writeToParcel(parcel, flags)
        }
        // The size goes before the items so the reader knows when to stop; for example, two
        // sections are written as 2 followed by two parcelable entries.
        parcel.writeInt(availableSections.size)
        availableSections.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(if (emptyIcon != null) 1 else 0)
        emptyIcon?.let {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(emptyText as Serializable?)
        parcel.writeParcelable(backgroundMessageColor as Parcelable?, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyTeamsConfiguration> {
        override fun createFromParcel(parcel: Parcel): MyTeamsConfiguration {
            return MyTeamsConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<MyTeamsConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
