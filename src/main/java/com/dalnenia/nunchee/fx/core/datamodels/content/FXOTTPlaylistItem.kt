/*
 * Holds one playlist entry's layout and refresh settings and passes it between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order. A
 * nullable number is written as a 0/1 flag followed by its value only when present. Booleans are
 * written as ints, and strings are written directly. customTitleHeight turns the stored dp height
 * into pixels.
 */
package com.dalnenia.nunchee.fx.core.datamodels.content

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue

data class FXOTTPlaylistItem(
    val order: Int? = null,
    val _id: String,
    val cellType: String = "hbackdrop",
    val imageType: String? = null,
    val orientation: String? = null,
    val refreshInterval: Long? = null,
    val autorefresh: Boolean = false,
    val hiddenPlaylistTitle: Boolean = false,
    val itemTitleHeight: Int? = null,
    val forceShowContentTitle: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FXOTTPlaylistItem> = Creator()

        /**
         * Has no order and an empty id, keeps the other defaults, and forces the content title to
         * show.
         */
        fun emptyObject() = FXOTTPlaylistItem(null, "", forceShowContentTitle = true)
    }

    class Creator : Parcelable.Creator<FXOTTPlaylistItem> {
        override fun createFromParcel(parcel: Parcel): FXOTTPlaylistItem {
            return FXOTTPlaylistItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FXOTTPlaylistItem?> {
            return arrayOfNulls(size)
        }
    }

    // Title height converted from dp to pixels
    val customTitleHeight: Int?
        get(){
            // For example, 20 dp at density 2.0 gives 40 px. toInt truncates any fraction, and the
            // metrics come from the system resources rather than an app context.
            return itemTitleHeight?.let {
                TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, it.toFloat(),
                Resources.getSystem().displayMetrics).toInt()
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (order == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeString(_id)
        parcel.writeString(cellType)
        parcel.writeString(imageType)
        parcel.writeString(orientation)
        if (refreshInterval == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(refreshInterval)
        }
        parcel.writeInt(if (autorefresh) 1 else 0)
        parcel.writeInt(if (hiddenPlaylistTitle) 1 else 0)
        // A flag of 0 means no height follows, matching the reader's null check.
        if (itemTitleHeight == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(itemTitleHeight)
        }
        // This is written last because the Creator reads it as its final int.
        parcel.writeInt(if(forceShowContentTitle) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
