/*
 * Carries a title, a list of order strings and two optional nested configurations, and copies them
 * to and from a Parcel by hand. writeToParcel and CREATOR must follow the same sequence: title,
 * then order, then for each optional configuration a presence int followed by its fields only when
 * it is present.
 */
package com.dalnenia.nunchee.fx.core.datamodels.mystadium

import android.os.Parcel
import android.os.Parcelable

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration.MyTeamsConfiguration

data class MyStadiumConfiguration(val title: NuncheeText? = null,
                                  val order: List<String> = mutableListOf(),
                                  val myTeamsIndications: MyTeamsConfiguration?,
                                  val playersIndications : PlayersConfiguration?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(title)
        parcel.writeStringList(order)
        // A flag of 0 stands for null and nothing follows it. A nested object writes its fields
        // inline with no class header, so the reader must call that type's CREATOR at exactly this
        // point.
        if (myTeamsIndications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            myTeamsIndications.writeToParcel(parcel, flags)
        }
        if (playersIndications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playersIndications.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyStadiumConfiguration> {
        override fun createFromParcel(parcel: Parcel): MyStadiumConfiguration {
            // A null string list read back becomes an empty list, so a missing order and an empty
            // one come out the same. Any nonzero flag counts as present.
            return MyStadiumConfiguration(
                parcel.readSerializable() as NuncheeText?,
                parcel.createStringArrayList() ?: mutableListOf(),
                parcel.readInt().let { if (it == 0) null else MyTeamsConfiguration.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it != 0) PlayersConfiguration.CREATOR.createFromParcel(parcel) else null })
        }

        override fun newArray(size: Int): Array<MyStadiumConfiguration?> {
            return arrayOfNulls(size)
        }
    }

}
