/*
 * Describes one branding product, an id plus integer statuses, built by Jackson from JSON and sent
 * between Android components as a Parcelable. The id comes first, then the status count, then each
 * status, and the parcel constructor reads them back in that order. BrandingConfig calls this
 * constructor inline for each nested product.
 */
package com.dalnenia.nunchee.fx.core.datamodels.Branding

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class BrandingConfigProduct @JsonCreator constructor(
		@JsonProperty("_id") val id: String,
		@JsonProperty("statuses") val statuses: List<Int>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<Int>().apply {
                val size = parcel.readInt()
                for(i in 0 until size){
                    add(parcel.readInt())
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(statuses.size)
        statuses.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandingConfigProduct> {
        override fun createFromParcel(parcel: Parcel): BrandingConfigProduct {
            return BrandingConfigProduct(parcel)
        }

        override fun newArray(size: Int): Array<BrandingConfigProduct?> {
            return arrayOfNulls(size)
        }
    }
}
