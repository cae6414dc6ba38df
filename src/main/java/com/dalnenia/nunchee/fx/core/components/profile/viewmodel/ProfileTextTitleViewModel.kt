/*
 * Exposes the display values of a profile title-and-text element from the ConfigurationModel that
 * the base class holds in data. Each getter falls back to a default when its setting is null:
 * style "h4", colour black, text "". ConfigurationModel is Parcelable, so the configuration can
 * travel through a Parcel and be rebuilt by CREATOR.
 */
package com.dalnenia.nunchee.fx.core.components.profile.viewmodel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

class ProfileTextTitleViewModel : ProfileBaseViewModel<ProfileTextTitleViewModel.ConfigurationModel>() {

    data class ConfigurationModel(
        val text: NuncheeFilter?,
        val textStyle: String?,
        val textColor: NuncheeHexColor?,
        val titleText: NuncheeText?,
        val titleTextStyle: String?,
        val titleTextColor: NuncheeHexColor?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in createFromParcel field for field. If either
         * side is reordered, every later field is read as the wrong type. titleText goes as
         * Serializable while the other nested objects go as Parcelable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(text, flags)
            parcel.writeString(textStyle)
            parcel.writeParcelable(textColor, flags)
            parcel.writeSerializable(titleText)
            parcel.writeString(titleTextStyle)
            parcel.writeParcelable(titleTextColor, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConfigurationModel> = object : Parcelable.Creator<ConfigurationModel> {
                override fun createFromParcel(parcel: Parcel): ConfigurationModel {
                    return ConfigurationModel(
                        parcel.readParcelable(ConfigurationModel::class.java.classLoader),
                        parcel.readString(),
                        parcel.readParcelable(ConfigurationModel::class.java.classLoader),
                        parcel.readSerializable() as NuncheeText?,
                        parcel.readString(),
                        parcel.readParcelable(ConfigurationModel::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<ConfigurationModel?> = arrayOfNulls(size)
            }
        }
    }

    val textStyle: String
        get() = data.textStyle ?: "h4"

    val textColor: Int
        get() = data.textColor?.getColorInt() ?: Color.BLACK

    /**
     * A key starting with "profile." is resolved by a new filter that keeps the format and default
     * value, with the prefix stripped and getValueFrom(1). For example, "profile.name" is looked
     * up as "name". Any other key uses the original filter with getValueFrom(2). A null or
     * non-String result gives "".
     */
    val text: String
        get() {
            data.text?.let { textData ->
                if (textData.getKey()?.startsWith("profile.") == true) {
                    return NuncheeFilter(
                        textData.getFormat(),
                        textData.getDefaultValue(),
                        data.text?.getKey()?.removePrefix("profile.")
                    ).getValueFrom(1) as? String ?: ""
                }
            }
            return data.text?.getValueFrom(2) as? String ?: ""
        }

    val titleTextStyle: String
        get() = data.titleTextStyle ?: "h4"

    val titleTextColor: Int
        get() = data.titleTextColor?.getColorInt() ?: Color.BLACK

    val titleText: String
        get() = data.titleText?.getText() ?: ""
}
