/*
 * Holds a profile button's configuration, which setData fills, and exposes its button definition.
 * ConfigurationModel writes its own Parcel format: a presence flag and the definition, then the
 * height, trigger and url. createFromParcel reads these back in the same order.
 */
package com.dalnenia.nunchee.fx.core.components.profile.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration

class ProfileButtonViewModel : ProfileBaseViewModel<ProfileButtonViewModel.ConfigurationModel>() {

    data class ConfigurationModel(
        val buttonDefinition: ButtonConfiguration?,
        val heightButton: Float = 40f,
        val trigger: String?,
        val url: String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ConfigurationModel> {
            /**
             * Arguments are read in exactly the order writeToParcel writes them. A flag of 0 means
             * no definition was written, so none is read and the float comes next.
             */
            override fun createFromParcel(parcel: Parcel) = ConfigurationModel(
                if (parcel.readInt() == 0) null else ButtonConfiguration.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ConfigurationModel?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int flag lets a null definition round-trip. Its absence would leave the reader
            // unable to tell whether definition bytes follow.
            if (buttonDefinition == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                buttonDefinition.writeToParcel(dest, flags)
            }
            dest.writeFloat(heightButton)
            dest.writeString(trigger)
            dest.writeString(url)
        }
    }

    /**
     * Throws if setData has not yet assigned data.
     */
    fun getButtonDefinition() = data.buttonDefinition
}
