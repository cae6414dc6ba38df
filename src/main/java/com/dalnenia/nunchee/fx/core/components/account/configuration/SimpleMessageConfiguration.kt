/*
 * Holds the icon, title and description of the message screen and lets them pass through a Bundle
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same order: an int
 * presence flag, the icon's own fields if present, then title and description as Serializable
 * values.
 */
package com.dalnenia.nunchee.fx.core.components.account.configuration

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class SimpleMessageConfiguration(
    val icon: GenericImage?,
    val title: NuncheeText,
    val description: NuncheeText,
) : Parcelable {
    /**
     * A flag of 0 means no icon; otherwise GenericImage reads its fields from the current parcel
     * position, just after the flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else GenericImage.CREATOR.createFromParcel(parcel),
        title = parcel.readSerializable() as NuncheeText,
        description = parcel.readSerializable() as NuncheeText,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(title)
        parcel.writeSerializable(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleMessageConfiguration> {
        override fun createFromParcel(parcel: Parcel): SimpleMessageConfiguration {
            return SimpleMessageConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<SimpleMessageConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
