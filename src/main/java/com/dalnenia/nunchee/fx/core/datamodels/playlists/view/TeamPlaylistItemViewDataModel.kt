/*
 * Holds a playlist item that also carries team fields (name, short name, flag, highlight) and
 * moves it between Android components through a Parcel. writeToParcel writes the fields in a fixed
 * order, and the private Parcel constructor reads them back in exactly that order, so any added or
 * reordered field must change in both places. CREATOR is what the platform calls to rebuild
 * instances.
 */
package com.dalnenia.nunchee.fx.core.datamodels.playlists.view

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.io.Serializable

data class TeamPlaylistItemViewDataModel(@SerializedName("_id")
                                         override val id: String,
                                         override var title: NuncheeText? = null,
                                         override val videos: ArrayList<GenericMediaModel>? = null,
                                         @SerializedName("_model")
                                         override val model: String? = null,
                                         override val displayDetail: Boolean = false,
                                         val name: String,
                                         val shortName: String,
                                         val flag: String?,
                                         val highlight: Int?,
                                         override val customButton: PlaylistCustomButtonDataModel? = null) : PlaylistItemViewDataModel, Parcelable {
    @Suppress("UNCHECKED_CAST")
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readSerializable() as NuncheeText?,
            if (source.readInt() == 0) null else {
                val size = source.readInt()
                ArrayList<GenericMediaModel?>(size).apply {
                    for (i in 0 until size) add(source.readParcelable(TeamPlaylistItemViewDataModel::class.java.classLoader))
                } as ArrayList<GenericMediaModel>
            },
            source.readString(),
            source.readInt() != 0,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readParcelable<PlaylistCustomButtonDataModel>(TeamPlaylistItemViewDataModel::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // This cast throws at runtime if the title's actual type is not Serializable.
            writeSerializable(title as Serializable?)
            if (videos == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(videos.size)
                videos.forEach { writeParcelable(it, flags) }
            }
            writeString(model)
            // The boolean is stored as an int because the reader turns any nonzero value back into
            // true.
            writeInt((if (displayDetail) 1 else 0))
            writeString(name)
            writeString(shortName)
            writeString(flag)
            if (highlight == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(highlight!!)
            }
            writeParcelable(customButton, flags)
        }
    }

    class Creator : Parcelable.Creator<TeamPlaylistItemViewDataModel> {
        override fun createFromParcel(source: Parcel): TeamPlaylistItemViewDataModel = TeamPlaylistItemViewDataModel(source)

        override fun newArray(size: Int): Array<TeamPlaylistItemViewDataModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamPlaylistItemViewDataModel> = Creator()
    }
}
