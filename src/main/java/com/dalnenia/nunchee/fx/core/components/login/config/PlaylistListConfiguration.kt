/*
 * Holds the settings for a playlist list screen: sorting, animations, carousel auto-scroll,
 * empty-state visuals and per-branding overrides. It also moves these settings across an Android
 * Parcel. getPlaylist picks the playlists to show by matching the user brandings from
 * BrandingManager against the branding map. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in exactly the same order, and each nullable value is preceded by an int presence
 * flag of 0 or 1. Branding overrides are nested instances of this same class, written and read
 * recursively.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.Branding.BrandingManager
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.section.PlaylistSection

data class PlaylistListConfiguration(
    val sortFields: List<String>? = null,
    val sortDesc: Boolean = false,
    val useAnimations: Boolean = false,
    val playlists: List<PlaylistSection>?,
    val emptyIcon: GenericImage?,
    val emptyText: NuncheeText?,
    val carouselAutoScrollEnabled: Boolean = false,
    val carouselAutoScrollTime: Int?,
    val handleReviewPrompt: Boolean?,
    val topPlaylistIndications: TopPlaylistAppearance?,
    val backgroundMessageColor: NuncheeHexColor?,
    val branding: Map<String, PlaylistListConfiguration>? = null
) : Parcelable {

    // Playlists of the first user branding that has its own configuration, otherwise the default ones
    val getPlaylist : List<PlaylistSection>?
        get(){
            // Without a branding map there is nothing to override, so the defaults are returned
            // before BrandingManager is asked.
            if(branding == null) return playlists
            val brandings = BrandingManager.getUserBranding()
            if(brandings==null) return playlists
            if(brandings.isEmpty()) return playlists

            // Brandings are checked in the order the manager returns them, and the first with a
            // map entry decides the result even when that entry has no playlists. For example,
            // with brandings [a, b], entries for both and a's playlists null, the defaults are
            // returned and b is never looked at.
            brandings.forEach { brand ->
                if(branding[brand] !=null) {
                    val brandConf = branding[brand]!!
                    return brandConf.playlists ?: playlists
                }
            }
            return playlists
        }

    /**
     * createFromParcel mirrors the slot layout written here, so adding, removing or reordering a
     * write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(sortFields)
        // Booleans travel as 1 or 0 ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (sortDesc) 1 else 0)
        parcel.writeInt(if (useAnimations) 1 else 0)
        if (playlists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the presence flag so the reader can size its list and know how
            // many elements to read. An empty list writes 1 then 0 and comes back as an empty
            // list, not null.
            parcel.writeInt(playlists.size)
            playlists.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        parcel.writeParcelable(emptyIcon, flags)
        parcel.writeSerializable(emptyText)
        parcel.writeInt(if (carouselAutoScrollEnabled) 1 else 0)

        if (carouselAutoScrollTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carouselAutoScrollTime)
        }
        if (handleReviewPrompt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable boolean takes two ints, the presence flag and then the value, so null,
            // false and true stay distinct.
            parcel.writeInt(if (handleReviewPrompt) 1 else 0)
        }

        if (topPlaylistIndications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is written inline without a class name, so the reader calls
            // TopPlaylistAppearance.createFromParcel directly instead of readParcelable.
            topPlaylistIndications.writeToParcel(parcel, flags)
        }

        parcel.writeParcelable(backgroundMessageColor, flags)

        if (branding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(branding.size)
            branding.forEach {
                // Each entry is its key followed by the nested configuration's full field layout,
                // which may itself contain further branding entries.
                parcel.writeString(it.key)
                it.value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Android Parcelable machinery finds it as the factory for this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<PlaylistListConfiguration> {
        override fun createFromParcel(parcel: Parcel): PlaylistListConfiguration {
            return PlaylistListConfiguration(
                sortFields = parcel.createStringArrayList(),
                sortDesc = parcel.readInt() != 0,
                useAnimations = parcel.readInt() != 0,
                playlists = if (parcel.readInt() != 0) {
                    parcel.let {
                        val numberOfElements: Int = it.readInt()
                        ArrayList<PlaylistSection>(numberOfElements).apply {
                            for (i in 0 until numberOfElements) {
                                // This class's class loader is passed so the PlaylistSection class
                                // can be resolved, and a null element here makes the non-null
                                // assertion throw.
                                add(it.readParcelable<PlaylistSection>(
                                    PlaylistListConfiguration::class.java.classLoader
                                )!!)
                            }
                        }
                    }
                } else {
                    null
                },
                emptyIcon = parcel.readParcelable<GenericImage>(
                    PlaylistListConfiguration::class.java.classLoader
                ),
                emptyText = parcel.readSerializable() as NuncheeText?,
                carouselAutoScrollEnabled = parcel.readInt() != 0,
                carouselAutoScrollTime = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                handleReviewPrompt = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                topPlaylistIndications = if (parcel.readInt() != 0) {
                    TopPlaylistAppearance.createFromParcel(parcel)
                } else {
                    null
                },
                backgroundMessageColor = parcel.readParcelable<NuncheeHexColor>(
                    PlaylistListConfiguration::class.java.classLoader
                ) as NuncheeHexColor?,
                branding = if (parcel.readInt() != 0) {
                    parcel.let {
                        val numberOfElements: Int = it.readInt()
                        // LinkedHashMap keeps the entries in the order they were written.
                        LinkedHashMap<String, PlaylistListConfiguration>(numberOfElements).apply {
                            for (i in 0 until numberOfElements) {
                                // The key is read before the nested configuration, matching the
                                // writer, and the recursive call consumes exactly the nested
                                // instance's slots.
                                put(it.readString()!!, PlaylistListConfiguration.createFromParcel(it))
                            }
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<PlaylistListConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
