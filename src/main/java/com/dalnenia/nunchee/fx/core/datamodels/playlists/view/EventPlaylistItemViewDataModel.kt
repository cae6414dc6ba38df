/*
 * Holds one event entry of a playlist view (teams, scores, status, dates, media and display
 * switches) and lets Android pass it between components as a Parcelable. For Gson, the JSON keys
 * "_id" and "_model" map to id and model. writeToParcel flattens every field into a Parcel in a
 * fixed order, and the secondary constructor, reached through CREATOR, reads them back in that
 * same order. Adding, removing or reordering a field means changing both methods together, or
 * later reads take the wrong values.
 */
package com.dalnenia.nunchee.fx.core.datamodels.playlists.view

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventsStatusModel
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.util.ArrayList

/**
 * Defaults for displayDetail, the three show flags and customButton apply only when this
 * constructor is called without them. The parcel constructor passes every value, so a null show
 * flag stays null after a round trip.
 */
data class EventPlaylistItemViewDataModel(@SerializedName("_id")override val id:String,
                                          override var title:NuncheeText?,
                                          override val videos:ArrayList<GenericMediaModel>?,
                                          @SerializedName("_model")override val model:String?,
                                          override val displayDetail:Boolean = false,
                                          val progress:Int,
                                          val description:NuncheeText?,
                                          val homeTeam: TeamModel?,
                                          val awayTeam: TeamModel?,
                                          val eventStatus: EventsStatusModel,
                                          val statusCategory:String,
                                          val startDate:String,
                                          val homeScore:Int,
                                          val awayScore:Int,
                                          val matchTime:Int,
                                          val image:String?,
                                          val status:String?,
                                          val createDate:String?,
                                          val hasReminder:Boolean,
                                          var showProgress:Boolean? = true,
                                          var showScore:Boolean? = true,
                                          var showIndicator:Boolean? = true,
                                          override val customButton: PlaylistCustomButtonDataModel? = null
                                          ):PlaylistItemViewDataModel, Parcelable {




    // Each read mirrors one write in writeToParcel. The !! on id, statusCategory, startDate and
    // eventStatus means a parcel holding null there throws NullPointerException.
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readSerializable() as NuncheeText?,
            parcel.run {
                // The leading int is a presence flag: 0 means videos was null and nothing more
                // follows for it.
                if(readInt() == 0)
                    return@run null
                // The element count comes next, then that many parcelables, so two videos arrive
                // as 1, 2, item, item.
                val size = readInt()
                // Elements may be null, as written by writeParcelable
                @Suppress("UNCHECKED_CAST")
                return@run ArrayList<GenericMediaModel?>(size).apply {
                    repeat(size){
                        // This class's class loader is passed so the stored type can be found; the
                        // other readParcelable calls do the same.
                        add(readParcelable<GenericMediaModel>(EventPlaylistItemViewDataModel::class.java.classLoader))
                    }
                } as ArrayList<GenericMediaModel>
            },
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readSerializable() as NuncheeText?,
            parcel.readParcelable<TeamModel>(EventPlaylistItemViewDataModel::class.java.classLoader),
            parcel.readParcelable<TeamModel>(EventPlaylistItemViewDataModel::class.java.classLoader),
            parcel.readParcelable<EventsStatusModel>(EventPlaylistItemViewDataModel::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if(parcel.readInt() == 0){
                // For each nullable Boolean, a 0 flag means null with no value after it. Otherwise
                // a second int follows, and nonzero means true.
                null
            }else{
                parcel.readInt() != 0
            },
            if(parcel.readInt() == 0){
                null
            }else{
                parcel.readInt() != 0
            },
            if(parcel.readInt() == 0){
                null
            }else{
                parcel.readInt() != 0
            },
            parcel.readParcelable<PlaylistCustomButtonDataModel>(EventPlaylistItemViewDataModel::class.java.classLoader)
    )



    // Writes in the exact order the parcel constructor reads, passing flags on to nested
    // parcelables.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(title)
        videos.run {
            // A null list is written as a single 0; otherwise 1 and the size come before the
            // items.
            parcel.writeInt(if(this == null) 0 else 1)
            this?.let { list ->
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it,flags)
                }
            }
        }

        parcel.writeString(model)
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel.writeInt(if(displayDetail)1 else 0)
        parcel.writeInt(progress)
        parcel.writeSerializable(description)
        parcel.writeParcelable(homeTeam, flags)
        parcel.writeParcelable(awayTeam, flags)
        parcel.writeParcelable(eventStatus, flags)
        parcel.writeString(statusCategory)
        parcel.writeString(startDate)
        parcel.writeInt(homeScore)
        parcel.writeInt(awayScore)
        parcel.writeInt(matchTime)
        parcel.writeString(image)
        parcel.writeString(status)
        parcel.writeString(createDate)
        parcel.writeInt(if(hasReminder) 1 else 0)
        // Writes a presence flag and then the value: false becomes 1, 0; true becomes 1, 1; null
        // becomes a single 0.
        showProgress?.let { showProgress ->
            parcel.writeInt(1)
            parcel.writeInt(if (showProgress) 1 else 0)
        } ?: parcel.writeInt(0)

        showScore?.let { showScore ->
            parcel.writeInt(1)
            parcel.writeInt(if (showScore) 1 else 0)
        } ?: parcel.writeInt(0)

        showIndicator?.let { showIndicator ->
            parcel.writeInt(1)
            parcel.writeInt(if (showIndicator) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeParcelable(customButton, flags)
    }

    // Returning 0 declares that the contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The name CREATOR lets the Parcelable framework find it; createFromParcel only delegates to
    // the parcel constructor.
    companion object CREATOR : Parcelable.Creator<EventPlaylistItemViewDataModel>{
        override fun createFromParcel(parcel: Parcel): EventPlaylistItemViewDataModel {
            return EventPlaylistItemViewDataModel(parcel)
        }

        /**
         * Array slots start null for the framework to fill.
         */
        override fun newArray(size: Int): Array<EventPlaylistItemViewDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
