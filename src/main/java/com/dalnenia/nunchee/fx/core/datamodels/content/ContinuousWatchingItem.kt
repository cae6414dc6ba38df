/*
 * Bundles an optional video, an optional image list and an optional title into one Parcelable
 * value so it can move between Android components. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. A 0/1 presence flag comes before the video and before the
 * list, and the list's size comes before its images. The title is written last, as a serializable.
 */
package com.dalnenia.nunchee.fx.core.datamodels.content

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class ContinuousWatchingItem(
    val video: FXVideoJsonModel?,
    val images: List<FXImageModel>?,
    val title: NuncheeText?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 tells the reader to skip video parsing; 1 means the video's own parcel data follows
        // immediately.
        if (video == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }
        if (images == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count lets the reader know how many parcelables to read. Two images write 1, 2,
            // image, image.
            parcel.writeInt(images.size)
            for (image in images) {
                parcel.writeParcelable(image, flags)
            }
        }
        parcel.writeSerializable(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContinuousWatchingItem> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ContinuousWatchingItem {
            val video = if (parcel.readInt() == 0) null else FXVideoJsonModel.CREATOR.createFromParcel(parcel)
            var images: ArrayList<FXImageModel?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                images = ArrayList(size)
                for (i in 0 until size) {
                    // Each element is read with this class's class loader, so the image class must
                    // be reachable from it.
                    images.add(parcel.readParcelable(ContinuousWatchingItem::class.java.classLoader))
                }
            }
            return ContinuousWatchingItem(
                video,
                images as List<FXImageModel>?,
                parcel.readSerializable() as NuncheeText?)
        }

        /**
         * Returns an array of the requested length filled with nulls.
         */
        override fun newArray(size: Int): Array<ContinuousWatchingItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContinuousWatchingItem> = Creator()
    }
}
