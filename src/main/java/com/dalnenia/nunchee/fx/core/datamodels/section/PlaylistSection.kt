/*
 * Describes a playlist section's layout, paging, filters, colors and optional WSCModel, and lets
 * it move between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in exactly that
 * sequence. Nullable fields are preceded by an int flag (1 present, 0 absent), so any field added
 * or reordered must change both methods together.
 */
package com.dalnenia.nunchee.fx.core.datamodels.section

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCModel

data class PlaylistSection(
    override val order: Int,
    override val itemsPerPage: Int,
    @SerializedName("_id") val id: String,
    var filterBy: HashMap<String, NuncheeFilter>?,
    val cellType: String,
    val hiddenTitleView: Boolean,
    val imageType: String,
    val showItemTitle: Boolean,
    val detailSpan: Int,
    val wsc: WSCModel?,
    val listSpan: Int,
    val itemBackgroundColor: NuncheeHexColor?,
    val finishedTextColor: NuncheeHexColor?,
    val itemTitleTextColor: NuncheeHexColor?,
    val forceShowDate: Boolean? = false
) : GenericSection, Parcelable {

    /**
     * Each read must match the type and position written by writeToParcel, or later fields are
     * read from the wrong bytes; the non-null assertions on id, cellType and imageType throw if a
     * null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        when (parcel.readInt() != 0) {
            false -> null
            true -> {
                // For two filters the parcel holds 1, 2, then key, filter, key, filter; the entry
                // count drives the loop.
                val count = parcel.readInt()
                hashMapOf<String, NuncheeFilter>().apply {
                    (0 until count).forEach {
                        put(
                            parcel.readString()!!,
                            parcel.readParcelable(PlaylistSection::class.java.classLoader)!!
                        )
                    }
                }
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        when (parcel.readInt() != 0) {
            false -> null
            // The WSCModel is read straight from its own CREATOR because writeToParcel writes it
            // inline without a class name, unlike the colors below.
            true -> WSCModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt(),
        parcel.readParcelable(PlaylistSection::class.java.classLoader),
        parcel.readParcelable(PlaylistSection::class.java.classLoader),
        parcel.readParcelable(PlaylistSection::class.java.classLoader),
        when (parcel.readInt() != 0) {
            false -> null
            true -> parcel.readInt() != 0
        }
    )

    /**
     * Booleans are written as 1 or 0 ints because the constructor decodes them with readInt() !=
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(order)
            writeInt(itemsPerPage)
            writeString(id)
            when (filterBy == null) {
                true -> writeInt(0)
                false -> filterBy.run {
                    if (this == null) {
                        writeInt(0)
                        return@run
                    }
                    writeInt(1)
                    writeInt(this.size)
                    this.forEach {
                        writeString(it.key)
                        writeParcelable(it.value, flags)
                    }
                }
            }
            writeString(cellType)
            writeInt(if (hiddenTitleView) 1 else 0)
            writeString(imageType)
            writeInt(if (showItemTitle) 1 else 0)
            writeInt(detailSpan)
            when (wsc == null) {
                true -> writeInt(0)
                false -> wsc.run {
                    if (this == null) {
                        writeInt(0)
                        return@run
                    }
                    writeInt(1)
                    // Writes the WSCModel's fields directly after the presence flag, matching the
                    // CREATOR read on the other side.
                    writeToParcel(parcel, flags)
                }
            }
            writeInt(listSpan)
            // writeParcelable records the class name and handles null itself, so the colors need
            // no separate flag and are read with readParcelable using this class's loader.
            writeParcelable(itemBackgroundColor, flags)
            writeParcelable(finishedTextColor, flags)
            writeParcelable(itemTitleTextColor, flags)

            // Keeps null distinct from false: null writes 0, true writes 1 then 1, false writes 1
            // then 0.
            when (forceShowDate == null) {
                true -> writeInt(0)
                false -> forceShowDate.apply {
                    writeInt(1)
                    writeInt(if (forceShowDate == true) 1 else 0)
                }
            }
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistSection> {
        override fun createFromParcel(parcel: Parcel): PlaylistSection {
            return PlaylistSection(parcel)
        }

        /**
         * Supplies a typed array of empty slots that the Parcelable framework fills.
         */
        override fun newArray(size: Int): Array<PlaylistSection?> {
            return arrayOfNulls(size)
        }
    }
}
