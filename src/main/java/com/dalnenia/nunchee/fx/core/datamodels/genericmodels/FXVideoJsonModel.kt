/*
 * Describes a video asset parsed from JSON by Gson and lets it travel in an Android Parcel.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order. Each nullable
 * nested value or Boolean is preceded by a 0/1 presence int that the reader checks before it
 * consumes more data. Subtitles are written inline after a count, while ads goes through
 * writeParcelable. Any change to order or flags must be made identically on both sides, or every
 * later read shifts.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FXVideoJsonModel(val BootAddress: String?,
                            val CompanyName: String?,
                            override val url: String,
                            val admode: String?,
                            val ads: FXAdsModel?,
                            val jwplayerMediaId: String?,
                            @SerializedName("live")
                            val isLive: Boolean?,
                            val features: FXVideoFeatures? = FXVideoFeatures(),
                            val subtitles: List<Subtitle>?,
                            override val assetId: String?,
                            override val assetTitle: String?,
                            override val videoId: String?,
                            override val format: String?,
                            override val embed: String?,
                            override val sportBuffProperties: VideoAsset.SportBuffProperties?
) : Parcelable, VideoAsset {
    /**
     * Reads must follow writeToParcel exactly. url is forced non-null with !!, so a parcel
     * carrying a null url throws NullPointerException here. ads is restored with this class's
     * class loader so the nested type can be resolved.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(FXVideoJsonModel::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else FXVideoFeatures.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ArrayList<Subtitle>().also {
                // The count is read once, when the range is built and before any Subtitle is read.
                // A list of two writes 1, 2 and then both subtitles. An empty list writes 1, 0 and
                // comes back as an empty list, not null.
                for (i in 0 until parcel.readInt()) it.add(Subtitle.createFromParcel(parcel)) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) VideoAsset.SportBuffProperties.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(BootAddress)
        parcel.writeString(CompanyName)
        parcel.writeString(url)
        parcel.writeString(admode)
        parcel.writeParcelable(ads, flags)
        parcel.writeString(jwplayerMediaId)
        // A Boolean? needs two ints: null writes 0, false writes 1 then 0, and true writes 1 then
        // 1.
        if (isLive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLive!!) 1 else 0)
        }

        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }

        if (subtitles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subtitles.size)
            subtitles.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(assetId)
        parcel.writeString(assetTitle)
        parcel.writeString(videoId)
        parcel.writeString(format)
        parcel.writeString(embed)
        // The reader treats any nonzero flag as present, which matches the 1 written here.
        if (sportBuffProperties == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            sportBuffProperties.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FXVideoJsonModel> {
        override fun createFromParcel(parcel: Parcel): FXVideoJsonModel = FXVideoJsonModel(parcel)
        override fun newArray(size: Int): Array<FXVideoJsonModel?> = arrayOfNulls(size)
    }

    @Keep
    data class Subtitle(
            val url: String,
            val label: NuncheeText
    ): Parcelable {
        /**
         * The label is restored through Java serialization and then cast, so whatever
         * writeSerializable stored must be a NuncheeText or the cast throws ClassCastException.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readSerializable() as NuncheeText) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeSerializable(label)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Subtitle> {
            override fun createFromParcel(parcel: Parcel): Subtitle {
                return Subtitle(parcel)
            }

            override fun newArray(size: Int): Array<Subtitle?> {
                return arrayOfNulls(size)
            }
        }

    }

    @Keep
    data class ContinuePlayingWhenEnded(
            val type: String,
            @SerializedName("_id")
            val id: String,
            val estimatedFinish: String?,
            val secondsToShowOverlay: Int?
    ): Parcelable {
        /**
         * Mirrors writeToParcel: two required strings, an optional string, then a presence flag
         * ahead of secondsToShowOverlay. For example, 30 is written as 1, 30, and null is written
         * as just 0.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel){
                parcel.writeString(type)
                parcel.writeString(id)
                parcel.writeString(estimatedFinish)
                if (secondsToShowOverlay == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(secondsToShowOverlay)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContinuePlayingWhenEnded> {
            override fun createFromParcel(parcel: Parcel): ContinuePlayingWhenEnded {
                return ContinuePlayingWhenEnded(parcel)
            }

            override fun newArray(size: Int): Array<ContinuePlayingWhenEnded?> {
                return arrayOfNulls(size)
            }
        }

    }


}
