/*
 * Holds one news item of a playlist, filled from JSON by Gson (the keys `_id` and `_createDate`
 * map onto id and createDate), and lets it travel between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order. The Parcel constructor reads them back in that
 * same order, so the two must always be changed together. Each list is written as a count followed
 * by its elements. CREATOR is the hook Android uses to rebuild an instance from a parcel.
 */
package com.dalnenia.nunchee.fx.core.datamodels.playlists.view

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.io.Serializable

data class NewsPlaylistItemViewDataModel(
    @SerializedName("_id")
    override val id: String,
    override val title: NuncheeText,
    override val videos: ArrayList<GenericMediaModel>,
    override val model: String?,
    override val displayDetail: Boolean = false,

    val shortText: NuncheeText,
    val htmlText: NuncheeText,
    @SerializedName("_createDate")
    val createDate: String,
    val publishDate: String,

    val images: ArrayList<FXImageModel>,

    override val customButton: PlaylistCustomButtonDataModel? = null
) : Parcelable, PlaylistItemViewDataModel{

    /**
     * Reads fields in the order writeToParcel writes them. id, createDate and publishDate are
     * non-null, so `!!` throws if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as NuncheeText,
        arrayListOf<GenericMediaModel>().apply {
            // The count written just before the videos; zero yields an empty list and reads no
            // elements.
            val readInt = parcel.readInt()
            for (i in 0 until readInt) {
                add(parcel.readParcelable(NewsPlaylistItemViewDataModel::class.java.classLoader)!!)
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readSerializable() as NuncheeText,
        parcel.readSerializable() as NuncheeText,
        parcel.readString()!!,
        parcel.readString()!!,

        arrayListOf<FXImageModel>().apply {
            // Same count-then-elements layout as the videos, written after publishDate.
            val readInt = parcel.readInt()
            for (i in 0 until readInt) {
                add(parcel.readParcelable(NewsPlaylistItemViewDataModel::class.java.classLoader)!!)
            }
        },
        customButton = parcel.readParcelable<PlaylistCustomButtonDataModel>(
            NewsPlaylistItemViewDataModel::class.java.classLoader)
    )

    /**
     * Field order here defines the parcel layout the constructor expects; inserting or swapping a
     * field breaks reading unless both sides change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(title as Serializable)
        parcel.writeInt(videos.size)
        videos.map { parcel.writeParcelable(it, flags) }
        parcel.writeString(model)
        // Stored as 1 or 0; the constructor treats any non-zero value as true.
        parcel.writeInt(if (displayDetail) 1 else 0)
        parcel.writeSerializable(shortText as Serializable)
        parcel.writeSerializable(htmlText as Serializable)
        parcel.writeString(createDate)
        parcel.writeString(publishDate)

        parcel.writeInt(images.size)
        images.map { parcel.writeParcelable(it, flags) }
        // customButton may be null; a null written here is read back as null by the constructor.
        parcel.writeParcelable(customButton, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparcelling this type.
     */
    companion object CREATOR : Parcelable.Creator<NewsPlaylistItemViewDataModel> {
        override fun createFromParcel(parcel: Parcel): NewsPlaylistItemViewDataModel {
            return NewsPlaylistItemViewDataModel(parcel)
        }

        override fun newArray(size: Int): Array<NewsPlaylistItemViewDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
