/*
 * Declares the read-only settings a screen configuration exposes: layout and loader flags, paging
 * counts, carousel autoscroll, filters, sort fields, playlists and empty-state text and icon. It
 * also holds a nested Parcelable for the collapsible description settings. That holder writes its
 * line count as an int and both action texts as Serializable, and its CREATOR reads them back in
 * the same order, so the two methods must change together.
 */
package com.dalnenia.nunchee.fx.ott.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

interface Configuration {
        val type: String
        val defaultCellType: String?
        val theme: String
        val refreshIntentName: String
        val shareable: Boolean
        val transparentNavBar: Boolean
        val extraFilters: Map<String, NuncheeFilter>?
        val extraParams: Map<String, NuncheeFilter>?
        val playlists: List<FXOTTPlaylistItem>?
        val autoloadNextPages: Boolean
        val initialPlaylistToLoad: Int
        val nextPlaylistToLoad: Int
        val sortFields: List<String>?
        val loadFeaturedContent: Boolean
        val showSubtitleTags: Boolean
        val playlistType: String
        val viewPager: Boolean
        val useSections: Boolean
        val useStickyHeaders: Boolean
        val useFullscreenLoader: Boolean
        val enableLazyLoader: Boolean
        val carrouselAutoscrollEnabled: Boolean
        val carrouselAutoscrollTime: Long
        val collapsibleDescriptionConfig: CollapsibleDescriptionConfig?
        val emptyText: NuncheeText?
        val emptyIcon: GenericImage?
        val filterDataWithoutDetails: Boolean
        val sortDesc: Boolean
        data class CollapsibleDescriptionConfig(
            val maxNumberOfLines: Int,
            val expandActionText: NuncheeText?,
            val collapseActionText: NuncheeText?
        ) : Parcelable {
            companion object {
                /**
                 * CREATOR is exposed as a static field because Android's Parcelable machinery
                 * looks it up by that name on the class.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<CollapsibleDescriptionConfig> = object : Parcelable.Creator<CollapsibleDescriptionConfig> {
                    // Reads the int first and then the two texts, matching the order in
                    // writeToParcel. A null written with writeSerializable reads back as null,
                    // hence the nullable casts.
                    override fun createFromParcel(parcel: Parcel) = CollapsibleDescriptionConfig(
                        parcel.readInt(),
                        parcel.readSerializable() as NuncheeText?,
                        parcel.readSerializable() as NuncheeText?
                    )

                    override fun newArray(size: Int) = arrayOfNulls<CollapsibleDescriptionConfig?>(size)
                }
            }
            /**
             * No file descriptors are written, so 0 is the correct flag value.
             */
            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(maxNumberOfLines)
                parcel.writeSerializable(expandActionText)
                parcel.writeSerializable(collapseActionText)
            }
        }
    }
