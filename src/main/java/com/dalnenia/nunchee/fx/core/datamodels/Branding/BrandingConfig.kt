/*
 * Holds a branding configuration that Jackson builds from JSON, made of a key and an optional list
 * of products, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * parcel constructor must stay in step: first the key, then a 0 or 1 flag for whether products is
 * present, then the count and each product.
 */
package com.dalnenia.nunchee.fx.core.datamodels.Branding

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped rather than failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BrandingConfig @JsonCreator constructor(
	@JsonProperty("key") val key: String,
	@JsonProperty("products") val products: List<BrandingConfigProduct>? = null
): Parcelable {
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			if(parcel.readInt() == 0) null else mutableListOf<BrandingConfigProduct>().apply {
				val size = parcel.readInt()
				for(i in 0 until size){
					add(BrandingConfigProduct.createFromParcel(parcel))
				}
			}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(key)
		if(products == null){
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(products.size)
			products.forEach { it.writeToParcel(parcel, flags) }
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BrandingConfig> {
		override fun createFromParcel(parcel: Parcel): BrandingConfig {
			return BrandingConfig(parcel)
		}

		override fun newArray(size: Int): Array<BrandingConfig?> {
			return arrayOfNulls(size)
		}
	}
}
