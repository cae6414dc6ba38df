/*
 * Holds one paginated OTT playlist together with its playlist configuration and carries it across
 * an Android Parcel. Fields are written and read in one fixed positional order: pagination, id,
 * cellType, title, playlistConfig, item count, then the items. Any new field must be added at the
 * same position in both writeToParcel and the Parcel constructor.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class OttPlaylist(
    override val pagination: FXPagination,
    override val id: String,
    override val cellType: String,
    override val title: NuncheeText,
    val playlistConfig: FXOTTPlaylistItem,
    override val items: List<OTTPlaylistItemModel>
) : PaginatedPlaylistData<OTTPlaylistItemModel>, Parcelable {
    // Items are read as a count followed by one parcelable per item
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        pagination = parcel.readParcelable(FXPagination::class.java.classLoader)!!,
        id = parcel.readString()!!,
        cellType = parcel.readString()!!,
        title = parcel.readSerializable() as NuncheeText,
        playlistConfig = parcel.readParcelable(FXOTTPlaylistItem::class.java.classLoader)!!,
        items = List(parcel.readInt()) {
            // Each item is read with this class's class loader. readParcelable returns nullable
            // entries, so the list is cast unchecked to the non-null element type.
            parcel.readParcelable<OTTPlaylistItemModel>(OttPlaylist::class.java.classLoader)
        } as List<OTTPlaylistItemModel>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pagination, flags)
        parcel.writeString(id)
        parcel.writeString(cellType)
        parcel.writeSerializable(title)
        parcel.writeParcelable(playlistConfig, flags)
        // The count comes before the items so the reader knows how many to read; for two items the
        // parcel holds 2 followed by two parcelables.
        parcel.writeInt(items.size)
        for (item in items) {
            parcel.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OttPlaylist> {
        override fun createFromParcel(parcel: Parcel): OttPlaylist {
            return OttPlaylist(parcel)
        }

        override fun newArray(size: Int): Array<OttPlaylist?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OttPlaylist> = Creator()
    }
}
