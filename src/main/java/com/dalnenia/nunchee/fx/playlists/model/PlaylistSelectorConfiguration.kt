/*
 * Holds the display settings for a playlist selector, such as sort fields and direction, the
 * empty-state icon and text, the selector image type, colors and line visibility, and moves them
 * through Android Parcels. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence, so the two must always change
 * together.
 */
package com.dalnenia.nunchee.fx.playlists.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class PlaylistSelectorConfiguration(
    override val sortFields: MutableList<String>?,
    override val sortDesc: Boolean,
    override val emptyIcon: GenericImage?,
    override val emptyText: NuncheeText?,
    val selectorImageType: String?,
    val selectorColor: NuncheeHexColor?,
    val listColor1: NuncheeHexColor?,
    val listColor2: NuncheeHexColor?,
    val strokeColor: NuncheeHexColor?,
    val showSelectorLine: Boolean
) : BasePlaylistConfiguration, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeStringList(sortFields)
            // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any
            // nonzero int as true.
            writeInt(if (sortDesc) 1 else 0)
            writeParcelable(emptyIcon, flags)
            // emptyText goes through Java serialization rather than Parcelable, which is why the
            // reader casts readSerializable back to NuncheeText?.
            writeSerializable(emptyText)
            writeString(selectorImageType)
            writeParcelable(selectorColor, flags)
            writeParcelable(listColor1, flags)
            writeParcelable(listColor2, flags)
            writeParcelable(strokeColor, flags)
            writeInt(if (showSelectorLine) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlaylistSelectorConfiguration> {
        /**
         * Constructor arguments are read positionally, in the order writeToParcel wrote them.
         * Adding, removing or swapping a field on only one side misaligns every later read. For
         * example, the tenth value would then land in the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): PlaylistSelectorConfiguration {
            return PlaylistSelectorConfiguration(
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readParcelable(PlaylistSelectorConfiguration::class.java.classLoader),
                parcel.readSerializable() as NuncheeText?,
                parcel.readString(),
                parcel.readParcelable(PlaylistSelectorConfiguration::class.java.classLoader),
                parcel.readParcelable(PlaylistSelectorConfiguration::class.java.classLoader),
                parcel.readParcelable(PlaylistSelectorConfiguration::class.java.classLoader),
                parcel.readParcelable(PlaylistSelectorConfiguration::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        /**
         * Gives the Parcelable framework a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<PlaylistSelectorConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
