/*
 * Describes a button's look: text, background color string, text color, optional icon, stroke and
 * corner flags, and an optional corner radius. It is carried through a Parcel, and writeToParcel
 * and the Parcel constructor read and write the same fields in the same order, so adding or moving
 * a field in one requires the same change in the other.
 */
package com.dalnenia.nunchee.fx.core.components.common

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class ButtonConfiguration(
    val text: NuncheeText,
    val color: String,
    val textColor: NuncheeHexColor,
    val icon: FXImageModel?,
    val roundCorners: Boolean = false,
    val stroke: Boolean = false,
    val showStrokeOnly: Boolean = false,
    val corner: Float?
): Parcelable {
    /**
     * textColor is forced non-null on read, so a null one must never be written; icon may be null
     * because writeParcelable records a null marker that readParcelable returns as null.
     */
    constructor(parcel: Parcel) : this(
        text = parcel.readSerializable() as NuncheeText,
        color =  parcel.readString()!!,
        textColor = parcel.readParcelable(ButtonConfiguration::class.java.classLoader)!!,
        icon = parcel.readParcelable(ButtonConfiguration::class.java.classLoader),
        roundCorners = parcel.readInt() != 0,
        stroke = parcel.readInt() != 0,
        showStrokeOnly = parcel.readInt() != 0,
        corner = if(parcel.readInt() == 0) null else parcel.readFloat()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(text)
        parcel.writeString(color)
        parcel.writeParcelable(textColor, flags)
        parcel.writeParcelable(icon, flags)
        // Booleans travel as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if(roundCorners) 1 else 0)
        parcel.writeInt(if(stroke) 1 else 0)
        parcel.writeInt(if(showStrokeOnly) 1 else 0)
        // A presence flag precedes the float: corner 8f writes 1 then 8.0, while null writes only
        // 0 and no float is read.
        if(corner == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(corner)
        }
    }

    companion object CREATOR : Parcelable.Creator<ButtonConfiguration> {
        override fun createFromParcel(parcel: Parcel): ButtonConfiguration {
            return ButtonConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<ButtonConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
