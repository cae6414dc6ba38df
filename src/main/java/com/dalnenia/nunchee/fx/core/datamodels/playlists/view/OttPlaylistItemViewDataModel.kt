/*
 * Holds one OTT item of a playlist, parsed by Gson (`_id` and `_model` keys), and makes it
 * Parcelable. It follows the same write-then-read-in-order layout as the news item, but images,
 * description, customButton, startDate and status are optional. Because images can be null, it is
 * written behind a presence flag: null gives a single 0, while two images give 1, 2, image, image.
 * The constructor checks that flag before reading a count, so writer and reader must keep the same
 * flag-count-elements sequence.
 */
package com.dalnenia.nunchee.fx.core.datamodels.playlists.view

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXDescription
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.io.Serializable

data class OttPlaylistItemViewDataModel(
    @SerializedName("_id")
    override val id: String,
    override val title: NuncheeText,
    override val videos: ArrayList<GenericMediaModel>,
    @SerializedName("_model")
    override val model: String?,
    override val displayDetail: Boolean = false,

    val images: ArrayList<FXImageModel>?,
    val description: FXDescription?,

    override val customButton: PlaylistCustomButtonDataModel? = null,
    val startDate: String? = null,
    val status: String? = null
) : Parcelable, PlaylistItemViewDataModel{

    /**
     * Mirrors writeToParcel's order; only id is forced non-null with `!!`, and the nullable
     * trailing fields are passed by name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as NuncheeText,
        arrayListOf<GenericMediaModel>().apply {
            val readInt = parcel.readInt()
            for (i in 0 until readInt) {
                add(parcel.readParcelable(OttPlaylistItemViewDataModel::class.java.classLoader)!!)
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,

        // A leading flag tells whether the image list was written at all
        if (parcel.readInt() == 0) null else arrayListOf<FXImageModel>().apply {
            // This count is only present when the preceding flag was non-zero, matching the
            // writer's `writeInt(1)` branch.
            val readInt = parcel.readInt()
            for (i in 0 until readInt) {
                add(parcel.readParcelable(OttPlaylistItemViewDataModel::class.java.classLoader)!!)
            }
        },
        parcel.readParcelable<FXDescription>(
            OttPlaylistItemViewDataModel::class.java.classLoader),
        customButton = parcel.readParcelable<PlaylistCustomButtonDataModel>(
            OttPlaylistItemViewDataModel::class.java.classLoader),
        startDate = parcel.readString(),
        status = parcel.readString()
    )

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(title as Serializable)
        parcel.writeInt(videos.size)
        videos.map { parcel.writeParcelable(it, flags) }
        parcel.writeString(model)
        parcel.writeInt(if (displayDetail) 1 else 0)
        // Writes flag 1, then the size, then each image; the `run` branch writes only the 0 flag
        // for a null list.
        images?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.map { image -> parcel.writeParcelable(image, flags) }
        } ?: run { parcel.writeInt(0) }
        // description, customButton, startDate and status are nullable and written directly; each
        // null reads back as null.
        parcel.writeParcelable(description, flags)
        parcel.writeParcelable(customButton, flags)
        parcel.writeString(startDate)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to recreate instances and arrays of this type.
     */
    companion object CREATOR : Parcelable.Creator<OttPlaylistItemViewDataModel> {
        override fun createFromParcel(parcel: Parcel): OttPlaylistItemViewDataModel {
            return OttPlaylistItemViewDataModel(parcel)
        }

        override fun newArray(size: Int): Array<OttPlaylistItemViewDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
