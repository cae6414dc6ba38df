/*
 * Holds display settings such as layout, orientation, navigation and toolbar flags, colors,
 * free-form props and per-branding overrides. It is built from JSON, where unknown fields are
 * ignored, and is passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order. Nullable collections are written with a presence int
 * before their contents. Each branding value is itself a Set, written recursively. toolbarColor
 * picks a branded override using the keys that BrandingManager reports for the user.
 */
package com.dalnenia.nunchee.fx.cinematics.Model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dalnenia.nunchee.fx.core.datamodels.Branding.BrandingManager
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor

@JsonIgnoreProperties(ignoreUnknown = true)
data class Set(
        val sceneryLayout: String? = null,
        val sceneryTransparentNavBar: Boolean = false,
        val mode: String? = null,
        val sceneryOrientation: String? = null,
        val sceneryTabletOrientation: String? = null,
        var props: Array<HashMap<String, Any>>? = null,
        val ignoreOrientationChanges: Boolean = false,
        val sceneryToolbarColor: NuncheeHexColor? = null,
        val sceneryIgnoreToolbarColor: Boolean = false,
        val sceneryComplementColor: NuncheeHexColor? = null,
        val sceneryHighlightComplementColor: NuncheeHexColor? = null,
        val controlDrawerMenu: Boolean = false,
        val fitsContent: Boolean = false,
        val ignoreGlobalNavigation: Boolean = false,
        val branding: Map<String, Set>? = null
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any change to one must
     * match the other; booleans come back from ints, where any non-zero value is true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            readProps(parcel),
            parcel.readInt() != 0,
            parcel.readParcelable(Set::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readParcelable(Set::class.java.classLoader),
            parcel.readParcelable(Set::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            readBranding(parcel)
    )

    val isControlDrawerMenu: Boolean
        get() = controlDrawerMenu

    val isFitsContent: Boolean
        get() = fitsContent

    fun isSceneryIgnoreToolbarColor(): Boolean {
        return sceneryIgnoreToolbarColor
    }

    val toolbarColor: NuncheeHexColor?
        get() {
            // Without a branding map, or when the user branding list is null or empty, the Set's
            // own toolbar color is used.
            if (branding == null) {
                return sceneryToolbarColor
            }
            val brandingArray = BrandingManager.getUserBranding()
                    ?: return sceneryToolbarColor

            if (brandingArray.isEmpty()) {
                return sceneryToolbarColor
            }

            // The first user key present in branding wins, even if that entry has no color; its
            // null color falls back to the own color, not to later keys. Example: keys ["a","b"]
            // with only "b" in branding return b's color.
            for (key in brandingArray) {
                if (branding[key] != null) {
                    return branding[key]!!.sceneryToolbarColor ?: sceneryToolbarColor
                }
            }
            return sceneryToolbarColor
        }

    /**
     * Returns 0 because no content fields are flagged, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sceneryLayout)
        parcel.writeInt(if (sceneryTransparentNavBar) 1 else 0)
        parcel.writeString(mode)
        parcel.writeString(sceneryOrientation)
        parcel.writeString(sceneryTabletOrientation)
        // Layout is a 0/1 presence flag, the array length, then each map's size followed by key
        // strings and writeValue values; values must be types that Parcel.writeValue accepts, or
        // it throws.
        if (props == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val propArray = props!!
            parcel.writeInt(propArray.size)
            for (map in propArray) {
                parcel.writeInt(map.size)
                for (entry in map.entries) {
                    parcel.writeString(entry.key)
                    parcel.writeValue(entry.value)
                }
            }
        }
        parcel.writeInt(if (ignoreOrientationChanges) 1 else 0)
        parcel.writeParcelable(sceneryToolbarColor, flags)
        parcel.writeInt(if (sceneryIgnoreToolbarColor) 1 else 0)
        parcel.writeParcelable(sceneryComplementColor, flags)
        parcel.writeParcelable(sceneryHighlightComplementColor, flags)
        parcel.writeInt(if (controlDrawerMenu) 1 else 0)
        parcel.writeInt(if (fitsContent) 1 else 0)
        parcel.writeInt(if (ignoreGlobalNavigation) 1 else 0)
        // Each nested Set is written in place with writeToParcel, not writeParcelable, so no class
        // name precedes it and readBranding must call CREATOR.createFromParcel directly.
        if (branding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(branding.size)
            for (entry in branding.entries) {
                parcel.writeString(entry.key)
                entry.value.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Set> {
        override fun createFromParcel(parcel: Parcel): Set {
            return Set(parcel)
        }

        override fun newArray(size: Int): Array<Set?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Set> = Creator()

        // Presence flag, array length, then each map as its size followed by key/value pairs
        @Suppress("UNCHECKED_CAST")
        private fun readProps(parcel: Parcel): Array<HashMap<String, Any>>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val count = parcel.readInt()
            return Array(count) {
                val size = parcel.readInt()
                // Keys are collected as nullable and then cast unchecked, because readString is
                // typed to allow null.
                val map = HashMap<String?, Any?>(size)
                for (i in 0 until size) {
                    map[parcel.readString()] = parcel.readValue(Set::class.java.classLoader)
                }
                map as HashMap<String, Any>
            }
        }

        // Presence flag, entry count, then each key followed by a nested Set
        @Suppress("UNCHECKED_CAST")
        private fun readBranding(parcel: Parcel): Map<String, Set>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // A LinkedHashMap keeps the entries in the order they were written, so toolbarColor
            // sees a stable map.
            val map = LinkedHashMap<String?, Set>(size)
            for (i in 0 until size) {
                map[parcel.readString()] = CREATOR.createFromParcel(parcel)
            }
            return map as Map<String, Set>
        }
    }
}
