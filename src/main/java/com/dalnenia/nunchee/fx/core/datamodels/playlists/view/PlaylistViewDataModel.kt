/*
 * Holds the display settings and contents of one playlist, covering layout, colors, filters,
 * paging, items and optional WSC data, and lets Android pass it between components as a Parcel.
 * writeToParcel flattens every field in constructor order, and Creator reads them back in exactly
 * that order. Any change to one side must be mirrored on the other. Nullable primitives, the
 * filter map, the item list and the WSC objects are preceded by a 0/1 presence flag.
 */
package com.dalnenia.nunchee.fx.core.datamodels.playlists.view

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCModel
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCResponse
import java.io.Serializable

data class PlaylistViewDataModel<T : PlaylistItemViewDataModel>(
        val _id: String,
        val order: Int,
        val title: NuncheeText?,
        val cellType: String?,
        val hiddenTitleView: Boolean,
        val imageType: String?,
        val showItemTitle: Boolean,
        val detailSpan: Int,
        val contentType: String?,
        val filterBy: HashMap<String, NuncheeFilter>?,
        val itemsPerPage: Int?,
        val itemBackgroundColor: NuncheeHexColor?,
        val finishedTextColor: NuncheeHexColor?,
        val itemTitleTextColor: NuncheeHexColor?,
        val listSpan: Int = 1,
        val dateFormat: String?,
        val items: ArrayList<T>?,
        val pagination: FXPagination?,
        val showSeeMoreButton: Boolean = true,
        val forceShowDate: Boolean? = false,
        val isExternalContent: Boolean = false,
        val wscModel: WSCModel?,
        val wscResponse: WSCResponse?
) : Parcelable {

    /**
     * The sequence of writes below is the parcel format, so reordering, adding or removing a write
     * breaks createFromParcel unless it changes the same way.
     */
    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {
        parcel.writeString(_id)
        parcel.writeInt(order)
        // title goes through Java serialization rather than Parcelable, so the reader must use
        // readSerializable and cast back to NuncheeText.
        parcel.writeSerializable(title)
        parcel.writeString(cellType)
        // Booleans are stored as ints; the reader treats any nonzero value as true.
        parcel.writeInt(if (hiddenTitleView) 1 else 0)
        parcel.writeString(imageType)
        parcel.writeInt(if (showItemTitle) 1 else 0)
        parcel.writeInt(detailSpan)
        parcel.writeString(contentType)
        // Map layout is flag, size, then key/value pairs. For example, two filters write 1, 2,
        // key1, value1, key2, value2, and a null map writes only 0.
        if (filterBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filterBy.size)
            for (entry in filterBy.entries) {
                parcel.writeString(entry.key)
                // writeParcelable records the value's class name, which lets readParcelable
                // rebuild the right type.
                parcel.writeParcelable(entry.value, flags)
            }
        }
        // The flag keeps null distinct from a real value of 0: null writes 0, while 0 writes 1
        // then 0.
        if (itemsPerPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemsPerPage)
        }
        // These nullable objects need no separate flag because writeParcelable itself encodes
        // null.
        parcel.writeParcelable(itemBackgroundColor, flags)
        parcel.writeParcelable(finishedTextColor, flags)
        parcel.writeParcelable(itemTitleTextColor, flags)
        parcel.writeInt(listSpan)
        parcel.writeString(dateFormat)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The item count is written before the items so the reader knows how many
            // readParcelable calls to make.
            parcel.writeInt(items.size)
            for (item in items) {
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeParcelable(pagination, flags)
        parcel.writeInt(if (showSeeMoreButton) 1 else 0)
        // Three states are encoded: null writes 0, false writes 1 then 0, and true writes 1 then
        // 1.
        if (forceShowDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (forceShowDate) 1 else 0)
        }
        parcel.writeInt(if (isExternalContent) 1 else 0)
        if (wscModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The WSC objects are written inline without a class name, so the reader must call
            // their own CREATOR directly after the flag.
            wscModel.writeToParcel(parcel, flags)
        }
        if (wscResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wscResponse.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so no special content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlaylistViewDataModel<*>> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PlaylistViewDataModel<*> {
            // Kotlin evaluates the arguments left to right, so each positional read consumes the
            // next value written above. The type argument is always PlaylistItemViewDataModel,
            // whatever T was at write time.
            return PlaylistViewDataModel<PlaylistItemViewDataModel>(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readSerializable() as NuncheeText?,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val filterBy: HashMap<String, NuncheeFilter?> = HashMap(size)
                        for (i in 0 until size) {
                            // A null key in the parcel throws here because of the non-null
                            // assertion.
                            filterBy[parcel.readString()!!] = parcel.readParcelable(PlaylistViewDataModel::class.java.classLoader
                            )
                        }
                        // Values are stored as read, without null checks
                        filterBy as HashMap<String, NuncheeFilter>
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(PlaylistViewDataModel::class.java.classLoader),
                    parcel.readParcelable(PlaylistViewDataModel::class.java.classLoader),
                    parcel.readParcelable(PlaylistViewDataModel::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val items: ArrayList<PlaylistItemViewDataModel?> = ArrayList(size)
                        for (i in 0 until size) {
                            items.add(parcel.readParcelable(PlaylistViewDataModel::class.java.classLoader))
                        }
                        // As with the filters, null items stay in the list despite the non-null
                        // element type.
                        items as ArrayList<PlaylistItemViewDataModel>
                    },
                    parcel.readParcelable(PlaylistViewDataModel::class.java.classLoader),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else WSCModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else WSCResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PlaylistViewDataModel<*>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistViewDataModel<*>> = Creator()
    }
}
