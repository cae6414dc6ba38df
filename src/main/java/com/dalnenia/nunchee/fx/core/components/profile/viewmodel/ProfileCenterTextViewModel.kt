/*
 * Holds the configuration of a centered profile text and turns it into display values. The text is
 * built from a list of filters, each resolved and joined by a separator, or else it falls back to
 * the localizable text. Style and color have defaults. ConfigurationModel writes its fields to a
 * Parcel one by one, and createFromParcel must read them in the same order.
 */
package com.dalnenia.nunchee.fx.core.components.profile.viewmodel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.io.Serializable

class ProfileCenterTextViewModel : ProfileBaseViewModel<ProfileCenterTextViewModel.ConfigurationModel>() {
    data class ConfigurationModel(
        val localizableText: NuncheeText?,
        val textStyle: String?,
        val textColor: NuncheeHexColor?,
        val text: ArrayList<NuncheeFilter>?,
        val textSeparator: String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ConfigurationModel> {
            override fun createFromParcel(parcel: Parcel) = ConfigurationModel(
                parcel.readSerializable() as NuncheeText?,
                parcel.readString(),
                parcel.readParcelable(ConfigurationModel::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val array = ArrayList<NuncheeFilter>(size)
                    repeat(size) {
                        // writeToParcel writes only elements of a non-null list, so !! holds for
                        // parcels this class produced.
                        array.add(parcel.readParcelable(ConfigurationModel::class.java.classLoader)!!)
                    }
                    array
                },
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ConfigurationModel?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(localizableText as Serializable?)
            dest.writeString(textStyle)
            dest.writeParcelable(textColor, flags)
            // Writes the flag and size that the list branch of createFromParcel expects.
            if (text == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(text.size)
                for (filter in text) {
                    dest.writeParcelable(filter, flags)
                }
            }
            dest.writeString(textSeparator)
        }
    }

    /**
     * A missing style falls back to "h4".
     */
    fun getTextStyle() = data.textStyle ?: "h4"
    /**
     * A missing color falls back to black.
     */
    fun getTextColor() = data.textColor?.colorInt ?: Color.BLACK
    /**
     * The localizable text is used only when the list is null. An empty list joins to "" and does
     * not fall back. Keys starting with "profile." are stripped and resolved with getValueFrom(1),
     * and others go through getValueFrom(2). A non-String result becomes "" but keeps its slot, so
     * two filters resolving to "A" and nothing give "A," with the default separator.
     */
    fun getText() = data.text?.joinToString(
        separator = data.textSeparator ?: ",",
        transform = {
            val result = if (it.key?.startsWith("profile.") == true) {
                // A new filter is built so the original's key is left unchanged.
                NuncheeFilter(
                    it.format,
                    it.defaultValue,
                    it.key?.removePrefix("profile.")
                ).getValueFrom(1) as? String ?: ""
            } else {
                it.getValueFrom(2) as? String ?: ""
            }
            result
        }
    ) ?: data.localizableText?.getText() ?: ""
}
