/*
 * Holds one paginated playlist of news items and flattens it into an Android Parcel and back. A
 * Parcel is read by position, so writeToParcel and the Parcel constructor must keep the same field
 * order: pagination, id, cellType, title, item count, then each item. CREATOR is the static field
 * the framework uses to rebuild an instance.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.FXNewsModels.NewsModel
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class NewsPlaylist(
    override val pagination: FXPagination,
    override val id: String,
    override val cellType: String,
    override val title: NuncheeText,
    override val items: List<NewsModel>
) : PaginatedPlaylistData<NewsModel>, Parcelable {
    // Items are read as a count followed by one parcelable per item
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        pagination = parcel.readParcelable(FXPagination::class.java.classLoader)!!,
        id = parcel.readString()!!,
        cellType = parcel.readString()!!,
        title = parcel.readSerializable() as NuncheeText,
        items = List(parcel.readInt()) {
            // readParcelable yields nullable values, hence the unchecked cast to List<NewsModel>.
            // A count of zero gives an empty list. The !! reads above throw if pagination, id or
            // cellType were written as null.
            parcel.readParcelable<NewsModel>(NewsPlaylist::class.java.classLoader)
        } as List<NewsModel>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pagination, flags)
        parcel.writeString(id)
        parcel.writeString(cellType)
        parcel.writeSerializable(title)
        parcel.writeInt(items.size)
        for (item in items) {
            parcel.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewsPlaylist> {
        override fun createFromParcel(parcel: Parcel): NewsPlaylist {
            return NewsPlaylist(parcel)
        }

        override fun newArray(size: Int): Array<NewsPlaylist?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsPlaylist> = Creator()
    }
}
