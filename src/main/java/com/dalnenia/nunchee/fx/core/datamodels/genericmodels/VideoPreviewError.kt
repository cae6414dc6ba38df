package com.dalnenia.nunchee.fx.core.datamodels.genericmodels

import android.os.Parcel
import android.os.Parcelable

/**
 * @desc  Class that implements all necessary actions to define and serialize VideoPreviewError according to Parcelable interface
 * @usage Data model
 * */
data class VideoPreviewError(
        val requiredProducts: List<String>,
        val hasPreview: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(requiredProducts)
        // Stored as 1 or 0; any non-zero value reads back as true.
        parcel.writeInt(if (hasPreview) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoPreviewError> {
        override fun createFromParcel(parcel: Parcel): VideoPreviewError {
            // Reads must follow writeToParcel's order, list first, then flag. A non-null list is
            // always written, so the non-null assertion holds.
            return VideoPreviewError(parcel.createStringArrayList()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VideoPreviewError?> {
            return arrayOfNulls(size)
        }
    }
}
