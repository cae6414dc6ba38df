/*
 * Holds the styling of a top playlist carousel and passes it through an Android Parcel: text
 * styles for the title, description and two buttons, plus page indicator colors. The six nullable
 * objects go out through writeParcelable and come back in the same order through readParcelable.
 * One int for the boolean follows them.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

import android.os.Parcel
import android.os.Parcelable

import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.NuncheeStyleText
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor

data class TopPlaylistAppearance(
    val titleStyle: NuncheeStyleText?,
    val descriptionStyle: NuncheeStyleText?,
    val seeMoreButton: NuncheeStyleText?,
    val playButton: NuncheeStyleText?,
    val indicatorSelectedColor: NuncheeHexColor?,
    val indicatorUnselectedColor: NuncheeHexColor?,
    val useCustomButton:Boolean = true
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records a null marker for a null field, so no separate presence flag is
        // needed.
        parcel.writeParcelable(titleStyle, flags)
        parcel.writeParcelable(descriptionStyle, flags)
        parcel.writeParcelable(seeMoreButton, flags)
        parcel.writeParcelable(playButton, flags)
        parcel.writeParcelable(indicatorSelectedColor, flags)
        parcel.writeParcelable(indicatorUnselectedColor, flags)
        parcel.writeInt(if (this.useCustomButton) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TopPlaylistAppearance> {
        override fun createFromParcel(parcel: Parcel): TopPlaylistAppearance {
            return TopPlaylistAppearance(
                parcel.readParcelable(TopPlaylistAppearance::class.java.classLoader),
                parcel.readParcelable(TopPlaylistAppearance::class.java.classLoader),
                parcel.readParcelable(TopPlaylistAppearance::class.java.classLoader),
                parcel.readParcelable(TopPlaylistAppearance::class.java.classLoader),
                parcel.readParcelable(TopPlaylistAppearance::class.java.classLoader),
                parcel.readParcelable(TopPlaylistAppearance::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TopPlaylistAppearance?> {
            return arrayOfNulls(size)
        }
    }
}
