/*
 * Carries the display and loading settings for an OTT detail screen as an immutable value that
 * also fills the Configuration contract, and moves them between Android components as a Parcel.
 * writeToParcel flattens the properties in constructor order, and Creator.createFromParcel reads
 * them back in that same order to rebuild the object, so the two methods form one wire format that
 * must change together. Booleans travel as ints, the playlist list and both filter maps as a
 * presence flag plus size plus entries, and the remaining nullable values through the Parcel's own
 * null-aware calls.
 */
package com.dalnenia.nunchee.fx.ott.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.io.Serializable

/**
 * Being a data class, equality, hashCode and copy cover every property listed here, and this
 * constructor order is the order the Creator passes read values into.
 */
data class OttDetailConfiguration(
    val relationsCellType: String?,
    override val refreshIntentName: String,
    override val emptyText: NuncheeText?,
    override val emptyIcon: GenericImage?,
    override val useFullscreenLoader: Boolean,
    override val autoloadNextPages: Boolean,
    override val carrouselAutoscrollEnabled: Boolean,
    override val carrouselAutoscrollTime: Long,
    override val loadFeaturedContent: Boolean,
    override val playlistType: String,
    override val type: String,
    override val theme: String,
    override val useSections: Boolean,
    override val useStickyHeaders: Boolean,
    override val defaultCellType: String?,
    override val playlists: List<FXOTTPlaylistItem>?,
    override val transparentNavBar: Boolean,
    override val showSubtitleTags: Boolean,
    override val sortFields: List<String>?, //--> para ordenar
    override val extraFilters: Map<String, NuncheeFilter>?,
    override val sortDesc: Boolean,
    override val filterDataWithoutDetails: Boolean,
    override val enableLazyLoader: Boolean,
    override val initialPlaylistToLoad: Int,
    override val nextPlaylistToLoad: Int,
    override val viewPager: Boolean,
    override val extraParams: Map<String, NuncheeFilter>?,
    override val collapsibleDescriptionConfig: Configuration.CollapsibleDescriptionConfig?,
    override val shareable: Boolean
): Parcelable, Configuration {
    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; any read out of step with the
     * writer shifts every later field.
     */
    class Creator : Parcelable.Creator<OttDetailConfiguration> {
        /**
         * Generic casts on the rebuilt list and maps are unchecked at runtime, which is why this
         * warning is suppressed.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OttDetailConfiguration {
            // Passing this class's loader lets readParcelable find and instantiate the nested
            // Parcelable types from the app's own packages.
            val classLoader = OttDetailConfiguration::class.java.classLoader
            // Nullable collections and the description config are preceded by a presence flag
            return OttDetailConfiguration(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as NuncheeText?,
                parcel.readParcelable<Parcelable>(classLoader) as GenericImage?,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The writer put the element count right after the flag; for two playlists the
                    // stream holds 1, 2, item, item, and for null only 0.
                    val size = parcel.readInt()
                    val list = ArrayList<FXOTTPlaylistItem?>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable(classLoader))
                    }
                    list as List<FXOTTPlaylistItem>
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps insertion order, so entries come back in the order the
                    // writer iterated them.
                    val map = LinkedHashMap<String?, NuncheeFilter?>(size)
                    for (i in 0 until size) {
                        // Each entry was written as its key string followed by its value
                        // Parcelable, so they are read in that pair order.
                        map.put(parcel.readString(), parcel.readParcelable(classLoader))
                    }
                    map as Map<String, NuncheeFilter>
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String?, NuncheeFilter?>(size)
                    for (i in 0 until size) {
                        map.put(parcel.readString(), parcel.readParcelable(classLoader))
                    }
                    map as Map<String, NuncheeFilter>
                },
                if (parcel.readInt() != 0) {
                    // The nested config reads its own fields inline with no size prefix, so it
                    // must consume exactly what its writeToParcel produced.
                    Configuration.CollapsibleDescriptionConfig.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OttDetailConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OttDetailConfiguration> = Creator()
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(relationsCellType)
            writeString(refreshIntentName)
            // The cast to Serializable throws ClassCastException if a non-null emptyText is not
            // Serializable at runtime.
            writeSerializable(emptyText as Serializable?)
            writeParcelable(emptyIcon as Parcelable?, flags)
            // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (useFullscreenLoader) 1 else 0)
            writeInt(if (autoloadNextPages) 1 else 0)
            writeInt(if (carrouselAutoscrollEnabled) 1 else 0)
            writeLong(carrouselAutoscrollTime)
            writeInt(if (loadFeaturedContent) 1 else 0)
            writeString(playlistType)
            writeString(type)
            writeString(theme)
            writeInt(if (useSections) 1 else 0)
            writeInt(if (useStickyHeaders) 1 else 0)
            writeString(defaultCellType)
            // A null list writes a single 0; otherwise 1, the size, and each item in turn,
            // matching the reader's branch.
            playlists
                ?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { fxOTTPlaylistItem ->
                        writeParcelable(fxOTTPlaylistItem, flags)
                    }
                }
                ?: writeInt(0)
            writeInt(if (transparentNavBar) 1 else 0)
            writeInt(if (showSubtitleTags) 1 else 0)
            // writeStringList writes its own null marker, so createStringArrayList returns null
            // without a separate presence flag.
            writeStringList(sortFields)
            extraFilters
                ?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { entry ->
                        writeString(entry.key)
                        writeParcelable(entry.value, flags)
                    }
                }
                ?: writeInt(0)
            writeInt(if (sortDesc) 1 else 0)
            writeInt(if (filterDataWithoutDetails) 1 else 0)
            writeInt(if (enableLazyLoader) 1 else 0)
            // These two counts are written as plain ints, so any int value, negative included,
            // survives the round trip.
            writeInt(initialPlaylistToLoad)
            writeInt(nextPlaylistToLoad)
            writeInt(if (viewPager) 1 else 0)
            extraParams
                ?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { entry ->
                        writeString(entry.key)
                        writeParcelable(entry.value, flags)
                    }
                }
                ?: writeInt(0)
            collapsibleDescriptionConfig
                ?.let {
                    writeInt(1)
                    // The nested config writes its fields straight into this same Parcel after the
                    // flag, so its layout becomes part of this one.
                    it.writeToParcel(this, flags)
                }
                ?: writeInt(0)
            // shareable is the final field, and the reader consumes it last.
            writeInt(if (shareable) 1 else 0)
        }
    }

}
