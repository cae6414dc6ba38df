/*
 * Turns a pick-a-team screen configuration into an Android Parcel and back again, so it can be
 * passed between components. The parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them, and the CREATOR companion is the entry point that calls that
 * constructor. Nullable values and lists are written with leading int markers, while some values
 * rely on writeParcelable and writeSerializable to record null themselves.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.NuncheeStyleText
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.section.PlaylistSection

/**
 * The parcel constructor passes values by position, so its reads must follow this parameter list,
 * and writeToParcel must write in the same sequence. A new field has to go into the same slot in
 * all three places.
 */
data class PickATeamConfiguration(
    val title: NuncheeStyleText,
    val playlists: List<PlaylistSection>,
    val useAnimations: Boolean,
    val livesTitle: NuncheeText,
    val topPicksTitle: NuncheeText,
    val preferenceKey: String,
    val showTeamsTitle: NuncheeText,
    val watchNowButton: ButtonConfiguration?,
    val backButton: ButtonConfiguration?,
    val skipDialogTitle: NuncheeStyleText?,
    val skipDialogBackground: NuncheeHexColor?,
    val skipDialogPrimaryButton: ButtonConfiguration?,
    val skipDialogSecondaryButton: ButtonConfiguration?,
    val skipDialogTertiaryButton: NuncheeStyleText?,
    val emptyIcon: GenericImage?,
    val emptyText: NuncheeText?,
    val skipButton: NuncheeStyleText?,
    val goToMatchSteps: List<NuncheeText>?,
    val goToHomeSteps: List<NuncheeText>?
) : Parcelable {
    /**
     * Any mismatch in read order shifts every later read. The `!!` calls and the non-null `as
     * NuncheeText` casts throw if null was stored for title, preferenceKey, livesTitle,
     * topPicksTitle or showTeamsTitle.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PickATeamConfiguration::class.java.classLoader)!!,
        mutableListOf<PlaylistSection>().also { playlistSections ->
            repeat(parcel.readInt()) {
                // Sections are written by calling writeToParcel directly, with no class-name
                // header, so they must be read through PlaylistSection.CREATOR rather than
                // readParcelable.
                playlistSections += PlaylistSection.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt() != 0,
        parcel.readSerializable() as NuncheeText,
        parcel.readSerializable() as NuncheeText,
        parcel.readString()!!,
        parcel.readSerializable() as NuncheeText,
        when (parcel.readInt() == 0) {
            // A 0 marker means writeToParcel saw null and wrote nothing more for this field.
            // Reading a button here would consume bytes that belong to later fields.
            true -> null
            false -> ButtonConfiguration.CREATOR.createFromParcel(parcel)
        },
        when (parcel.readInt() == 0) {
            true -> null
            false -> ButtonConfiguration.CREATOR.createFromParcel(parcel)
        },
        parcel.readParcelable(PickATeamConfiguration::class.java.classLoader),
        parcel.readParcelable(PickATeamConfiguration::class.java.classLoader),
        when (parcel.readInt() == 0) {
            true -> null
            false -> ButtonConfiguration.CREATOR.createFromParcel(parcel)
        },
        when (parcel.readInt() == 0) {
            true -> null
            false -> ButtonConfiguration.CREATOR.createFromParcel(parcel)
        },
        parcel.readParcelable(PickATeamConfiguration::class.java.classLoader),
        when (parcel.readInt() == 0) {
            true -> null
            false -> GenericImage.CREATOR.createFromParcel(parcel)
        },
        parcel.readSerializable() as NuncheeText?,
        parcel.readParcelable(PickATeamConfiguration::class.java.classLoader),
        when (parcel.readInt() == 0) {
            true -> null
            // Nullable step lists are stored as a presence marker, then a count, then the items.
            // This keeps an empty list (1, 0) distinct from null (0).
            false -> mutableListOf<NuncheeText>().also { steps ->
                repeat(parcel.readInt()) {
                    steps += parcel.readSerializable() as NuncheeText
                }
            }
        },
        when (parcel.readInt() == 0) {
            true -> null
            false -> mutableListOf<NuncheeText>().also { steps ->
                repeat(parcel.readInt()) {
                    steps += parcel.readSerializable() as NuncheeText
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.title, flags)
        // The count is written before the sections so the reader knows how many times to call
        // createFromParcel.
        parcel.writeInt(this.playlists.size)
        this.playlists.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Booleans are stored as an int, 1 or 0, and the constructor reads any nonzero value back
        // as true.
        parcel.writeInt(if (this.useAnimations) 1 else 0)
        parcel.writeSerializable(this.livesTitle)
        parcel.writeSerializable(this.topPicksTitle)
        parcel.writeString(this.preferenceKey)
        parcel.writeSerializable(this.showTeamsTitle)
        // A 0 marker stands for null, and a 1 marker is followed by the button's own fields. The
        // constructor checks this same marker before it reads a ButtonConfiguration.
        when (this.watchNowButton) {
            null ->  parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                this.watchNowButton.writeToParcel(parcel, flags)
            }
        }

        when (this.backButton) {
            null ->  parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                this.backButton.writeToParcel(parcel, flags)
            }
        }

        // writeParcelable stores the class name and handles null itself, so no marker is written
        // here. The constructor reads these values back with readParcelable.
        parcel.writeParcelable(this.skipDialogTitle, flags)
        parcel.writeParcelable(this.skipDialogBackground, flags)

        when (this.skipDialogPrimaryButton) {
            null ->  parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                this.skipDialogPrimaryButton.writeToParcel(parcel, flags)
            }
        }

        when (this.skipDialogSecondaryButton) {
            null ->  parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                this.skipDialogSecondaryButton.writeToParcel(parcel, flags)
            }
        }

        parcel.writeParcelable(this.skipDialogTertiaryButton, flags)

        when (this.emptyIcon) {
            null ->  parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                this.emptyIcon.writeToParcel(parcel, flags)
            }
        }

        // writeSerializable accepts null, which matches the nullable `as NuncheeText?` cast on the
        // read side.
        parcel.writeSerializable(this.emptyText)

        parcel.writeParcelable(this.skipButton, flags)

        when (this.goToMatchSteps) {
            null ->  parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // For two steps, a, b, this writes 1, 2, a, b. The constructor reads the 1, then
                // the 2, then two serialized texts.
                parcel.writeInt(this.goToMatchSteps.size)
                this.goToMatchSteps.forEach {
                    parcel.writeSerializable(it)
                }
            }
        }

        when (this.goToHomeSteps) {
            null ->  parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(this.goToHomeSteps.size)
                this.goToHomeSteps.forEach {
                    parcel.writeSerializable(it)
                }
            }
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that the Android framework
     * looks up when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<PickATeamConfiguration> {
        override fun createFromParcel(parcel: Parcel): PickATeamConfiguration {
            return PickATeamConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<PickATeamConfiguration?> {
            // The framework fills the array afterwards, so its entries start as null.
            return arrayOfNulls(size)
        }
    }
}
