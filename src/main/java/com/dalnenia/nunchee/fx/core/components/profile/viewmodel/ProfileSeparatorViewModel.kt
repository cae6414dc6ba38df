/*
 * Holds a profile separator's color and height and converts them for drawing. The height is in dp,
 * defaults to 40 and is turned into pixels with the system display metrics. A missing color
 * becomes transparent. ConfigurationModel parcels the color, then a presence flag and the height.
 */
package com.dalnenia.nunchee.fx.core.components.profile.viewmodel

import android.content.res.Resources
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor

class ProfileSeparatorViewModel : ProfileBaseViewModel<ProfileSeparatorViewModel.ConfigurationModel>() {
    data class ConfigurationModel(
        val separatorColor: NuncheeHexColor?,
        val height:Float?,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ConfigurationModel> {
            override fun createFromParcel(parcel: Parcel) = ConfigurationModel(
                parcel.readParcelable(ConfigurationModel::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                },
            )

            override fun newArray(size: Int): Array<ConfigurationModel?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(separatorColor, flags)
            // Writes the flag that lets a null height round-trip through createFromParcel.
            if (height == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(height)
            }
        }
    }

    /**
     * The scale comes from the system metrics, not from the activity's resources. At density 2.0,
     * an unset height gives 80 px.
     */
    fun getHeight() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        data.height ?: 40f,
        Resources.getSystem().displayMetrics
    )

    /**
     * Throws if data is unset. A null color gives transparent, so the separator takes space but
     * shows nothing.
     */
    fun getSeparatorColor() = data.separatorColor?.colorInt ?: Color.TRANSPARENT
}
