/*
 * Holds the styling and behaviour settings for a team selector and writes them to a Parcel;
 * MyTeamsConfiguration nests it through CREATOR. The Parcel constructor and writeToParcel must
 * stay in lockstep: three colors, two booleans, the optional add button, two keys, the optional
 * delay, the optional empty icon, the empty text and the favorite-icon flag. Booleans travel as
 * ints, and any nonzero value reads back as true.
 */
package com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.io.Serializable

data class TeamSelectorConfiguration(
    val indicatorColor : NuncheeHexColor?,
    val itemBackgroundColor : NuncheeHexColor?,
    val itemTextColor : NuncheeHexColor?,
    val highlightSelection : Boolean = true ,
    val showAddButton : Boolean = false ,
    val addTeamsButton : ButtonConfiguration?,
    val favoriteTeamKey : String?,
    val followingTeamsKey : String?,
    val delayedSelectionTime : Int?,
    val emptyIcon : GenericImage?,
    val emptyText : NuncheeText?,
    val showFavoriteIcon : Boolean = true,
) : Parcelable {
    /**
     * Each argument is read from the parcel, so the declared default values for the booleans never
     * apply on this path.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Parcelable>(TeamSelectorConfiguration::class.java.classLoader) as NuncheeHexColor?,
        parcel.readParcelable<Parcelable>(TeamSelectorConfiguration::class.java.classLoader) as NuncheeHexColor?,
        parcel.readParcelable<Parcelable>(TeamSelectorConfiguration::class.java.classLoader) as NuncheeHexColor?,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else ButtonConfiguration.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else GenericImage.CREATOR.createFromParcel(parcel) },
        parcel.readSerializable() as NuncheeText?,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(indicatorColor as Parcelable?, flags)
        parcel.writeParcelable(itemBackgroundColor as Parcelable?, flags)
        parcel.writeParcelable(itemTextColor as Parcelable?, flags)
        // Stored as 1 or 0 to match the reader's != 0 conversion.
        parcel.writeInt(if (highlightSelection) 1 else 0)
        parcel.writeInt(if (showAddButton) 1 else 0)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        parcel.writeInt(if (addTeamsButton != null) 1 else 0)
        addTeamsButton?.let {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(favoriteTeamKey)
        parcel.writeString(followingTeamsKey)
        // A delay of 300 is written as 1 and then 300; null is written as a single 0, which the
        // reader turns back into null.
        parcel.writeInt(if (delayedSelectionTime != null) 1 else 0)
        delayedSelectionTime?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (emptyIcon != null) 1 else 0)
        emptyIcon?.let {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(emptyText as Serializable?)
        // Written last, which matches the final readInt in the Parcel constructor.
        parcel.writeInt(if (showFavoriteIcon) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamSelectorConfiguration> {
        override fun createFromParcel(parcel: Parcel): TeamSelectorConfiguration {
            return TeamSelectorConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<TeamSelectorConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
