/*
 * Holds a price's currency, amount and discount, and carries them through an Android Parcel as
 * well as Java serialization. writeToParcel writes the currency, then the value, then passes the
 * same parcel to the nested Discount. createFromParcel reads the values back in that same order,
 * so the two methods must change together. The discount name travels as a single Serializable
 * object rather than as separate parcel fields.
 */
package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.io.Serializable

data class FXCommerceOriginalPrice(val currency: String,
                                   val value: Float,
                                   val discount: Discount) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<FXCommerceOriginalPrice> {
        /**
         * The reads must mirror the write order exactly. The !! matches the non-null currency
         * field, which is always written as a real string.
         */
        override fun createFromParcel(source: Parcel) = with(source) {FXCommerceOriginalPrice(
                readString()!!,
                readFloat(),
                Discount.CREATOR.createFromParcel(this)
        )}

        override fun newArray(size: Int): Array<FXCommerceOriginalPrice?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(currency)
        writeFloat(value)
        discount.writeToParcel(this, flags)
    }

    /**
     * Gson fills this from the JSON key "nameLocalizable", and also accepts "name" when that key
     * appears instead.
     */
    data class Discount(@SerializedName(alternate = arrayOf("name"), value = "nameLocalizable")
                        val name: NuncheeText) : Parcelable, Serializable {
        companion object CREATOR : Parcelable.Creator<Discount> {
            override fun createFromParcel(source: Parcel) = with(source) {Discount(
                    readSerializable() as NuncheeText
            )}

            override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeSerializable(name)
        }
    }
}
