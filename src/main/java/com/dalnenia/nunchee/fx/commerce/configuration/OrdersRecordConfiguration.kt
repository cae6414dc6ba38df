/*
 * Holds the localized texts and optional empty-state icon for the orders record screen, and
 * carries them across a Parcel. The seven NuncheeText fields are written as Serializable values
 * and read back with casts. The nullable icon goes through the Parcelable path. The adapter uses
 * payDateText as a format string, and payTypeText and productCodeText as labels.
 */
package com.dalnenia.nunchee.fx.commerce.configuration

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class OrdersRecordConfiguration(
    val payDateText : NuncheeText,
    val payTypeText : NuncheeText,
    val titleText : NuncheeText,
    val userNameText: NuncheeText,
    val userIdText: NuncheeText,
    val productCodeText : NuncheeText,
    val emptyText : NuncheeText,
    val emptyIcon : GenericImage?) : Parcelable {

    /**
     * Fields must be read in exactly the order writeToParcel writes them, or the casts fail or
     * values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as NuncheeText,
        parcel.readSerializable() as NuncheeText,
        parcel.readSerializable() as NuncheeText,
        parcel.readSerializable() as NuncheeText,
        parcel.readSerializable() as NuncheeText,
        parcel.readSerializable() as NuncheeText,
        parcel.readSerializable() as NuncheeText,
        parcel.readParcelable(OrdersRecordConfiguration::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(payDateText)
        parcel.writeSerializable(payTypeText)
        parcel.writeSerializable(titleText)
        parcel.writeSerializable(userNameText)
        parcel.writeSerializable(userIdText)
        parcel.writeSerializable(productCodeText)
        parcel.writeSerializable(emptyText)
        // writeParcelable accepts null, so a missing emptyIcon reads back as null.
        parcel.writeParcelable(emptyIcon, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field that Android looks up to rebuild the
     * object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrdersRecordConfiguration> {
        override fun createFromParcel(parcel: Parcel): OrdersRecordConfiguration {
            return OrdersRecordConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<OrdersRecordConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
