/*
 * Holds an image's mode, type and id as read from JSON, plus an optional map of per-brand image
 * overrides keyed by brand string. Each getter resolves its field the same way: with no branding
 * map it returns its own value; otherwise it walks BrandingManager.getUserBranding() in order, and
 * the first brand found as a map key supplies the value. The result falls back to the image's own
 * value and then to an empty string. writeToParcel writes three strings, then a presence flag,
 * then the map size and its entries, and createFromParcel reads them back in that exact order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.Branding.BrandingManager

@JsonIgnoreProperties(ignoreUnknown = true)
data class GenericImage @JsonCreator constructor(
    @SerializedName("mode") @JsonProperty("mode") private val modeValue: String? = null,
    @SerializedName("type") @JsonProperty("type") private val typeValue: String? = null,
    @SerializedName("_id") @JsonProperty("_id") private val id: String? = null,
    @SerializedName("branding") @JsonProperty("branding") private val branding: Map<String, GenericImage>? = null
) : Parcelable {

    /************************* GETTERS ***************************************/
    fun getMode(): String {
        // The first matching brand ends the search even if its field is null. Example: branding
        // {"a": image with null mode}, user brands ["b","a"]: "b" misses, "a" matches, and its
        // null mode falls back to this image's modeValue, then "".
        return if (branding == null) {
            modeValue ?: ""
        } else {
            BrandingManager.getUserBranding()?.let { userBranding ->
                userBranding.forEach { brand ->
                    branding[brand]?.let { return it.modeValue ?: modeValue ?: "" }
                }
                // None of the user's brands is a key in the branding map.
                return modeValue ?: ""
            } ?: run {
                // Reached only when getUserBranding() returns null, because the let block always
                // exits through a return.
                return modeValue ?: ""
            }
        }
    }

    /**
     * Same brand resolution as getMode, applied to typeValue.
     */
    fun getType(): String {
        return if (branding == null) {
            typeValue ?: ""
        } else {
            BrandingManager.getUserBranding()?.let { userBranding ->
                userBranding.forEach { brand ->
                    branding[brand]?.let { return it.typeValue ?: typeValue ?: "" }
                }
                return typeValue ?: ""
            } ?: run {
                return typeValue ?: ""
            }
        }
    }

    /**
     * Same brand resolution as getMode, applied to id.
     */
    fun get_id(): String {
        return if (branding == null) {
            id ?: ""
        } else {
            BrandingManager.getUserBranding()?.let { userBranding ->
                userBranding.forEach { brand ->
                    branding[brand]?.let { return it.id ?: id ?: "" }
                }
                return id ?: ""
            } ?: run {
                return id ?: ""
            }
        }
    }
    // --- Codigo generado para serialización en parcelable ---
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modeValue)
        parcel.writeString(typeValue)
        parcel.writeString(id)
        val mapBranding = branding
        if (mapBranding == null) {
            // The flag 0 marks a null map, so an empty map (flag 1, size 0) stays distinct after
            // unparceling.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mapBranding.size)
            mapBranding.entries.forEach {
                parcel.writeString(it.key)
                // Each nested image is written inline and recursively, so createFromParcel must
                // read it at this same position.
                it.value.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GenericImage> {
        override fun createFromParcel(parcel: Parcel): GenericImage {
            val modeVal = parcel.readString()
            val typeVal = parcel.readString()
            val _id = parcel.readString()
            val hasBranding = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val m = mutableMapOf<String?, GenericImage>()
                for (i in 0 until size) {
                    // Keys are read as nullable strings, but they were written from the map's
                    // non-null keys.
                    m[parcel.readString()] = GenericImage.createFromParcel(parcel)
                }
                @Suppress("UNCHECKED_CAST")
                m as Map<String, GenericImage>
            } else {
                null
            }
            return GenericImage(modeVal, typeVal, _id, hasBranding)
        }

        override fun newArray(size: Int): Array<GenericImage?> {
            return arrayOfNulls(size)
        }
    }
}
