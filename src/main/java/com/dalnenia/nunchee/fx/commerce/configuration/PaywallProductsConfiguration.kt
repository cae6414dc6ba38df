/*
 * Holds the settings for a paywall screen of products: layout mode, header images, colors, texts
 * for title, error, success and empty states, a website button and link, product icon options, a
 * preference key and gateway names. It implements Parcelable so it can travel through an Android
 * Parcel. writeToParcel writes each field in one fixed order, and CREATOR.createFromParcel reads
 * them back in that order and passes them by position to the constructor, so the two must stay in
 * step.
 */
package com.dalnenia.nunchee.fx.commerce.configuration

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

/**
 * All 26 parameters are filled by position in createFromParcel, so adding or reordering one means
 * changing writeToParcel and createFromParcel at the same spot. The defaults (displayMode 1, icon
 * size 110, both flags true) apply only to direct construction, because the parcel path passes
 * every value.
 */
data class PaywallProductsConfiguration(

    // Layout
    var displayMode: Int = 1,
    var backgroundHeaderImage: FXImageModel?,
    var backgroundHeaderTopCornerImage: FXImageModel?,

    // Colors
    var backgroundColor: String?,
    var primaryColor: String?,
    var primaryDarkColor: String?,
    var productCardBackgroundColor: String?,

    // Miscelaneous
    var okButtonText: NuncheeText?,

    // Paywall Titles and Descriptions
    var titleText: NuncheeText?,
    var errorTitleText: NuncheeText?,
    var errorDescriptionText: NuncheeText?,
    var planSuccessTitleText: NuncheeText?,
    var planSuccessDescriptionText: NuncheeText?,
    var planErrorTitleText: NuncheeText?,
    var planErrorDescriptionText: NuncheeText?,
    var emptyTitle: NuncheeText?,
    var emptyText: NuncheeText?,
    var emptyIcon: FXImageModel?,
    var goWebsite: ButtonConfiguration?,
    var websiteLink: String?,

    // PRODUCT ICON
    var productIconVisible: Boolean = true,
    var productIconSize: Int = 110,
    var showSuccessDialog: Boolean = true,
    var preferenceKey: String?,
    var subtitleText: NuncheeText?,
    var gateways: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayMode)
        // Images and the button go through writeParcelable, which records the concrete class so
        // readParcelable can rebuild the object or give null.
        parcel.writeParcelable(backgroundHeaderImage, flags)
        parcel.writeParcelable(backgroundHeaderTopCornerImage, flags)
        parcel.writeString(backgroundColor)
        parcel.writeString(primaryColor)
        parcel.writeString(primaryDarkColor)
        parcel.writeString(productCardBackgroundColor)
        // Texts use the Serializable path instead, and each one is read back with readSerializable
        // and cast to NuncheeText?.
        parcel.writeSerializable(okButtonText)
        parcel.writeSerializable(titleText)
        parcel.writeSerializable(errorTitleText)
        parcel.writeSerializable(errorDescriptionText)
        parcel.writeSerializable(planSuccessTitleText)
        parcel.writeSerializable(planSuccessDescriptionText)
        parcel.writeSerializable(planErrorTitleText)
        parcel.writeSerializable(planErrorDescriptionText)
        parcel.writeSerializable(emptyTitle)
        parcel.writeSerializable(emptyText)
        parcel.writeParcelable(emptyIcon, flags)
        parcel.writeParcelable(goWebsite, flags)
        parcel.writeString(websiteLink)
        // Booleans are stored as ints, 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (productIconVisible) 1 else 0)
        parcel.writeInt(productIconSize)
        parcel.writeInt(if (showSuccessDialog) 1 else 0)
        parcel.writeString(preferenceKey)
        parcel.writeSerializable(subtitleText)
        // A null list written here comes back as null from createStringArrayList.
        parcel.writeStringList(gateways)
    }

    /**
     * Zero means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaywallProductsConfiguration> {
        override fun createFromParcel(parcel: Parcel): PaywallProductsConfiguration {
            // Each read must match the write at the same position; a single mismatch shifts every
            // later value, for example an int read where a string was written. Nested Parcelable
            // types are resolved with this class's class loader.
            return PaywallProductsConfiguration(
                parcel.readInt(),
                parcel.readParcelable(PaywallProductsConfiguration::class.java.classLoader),
                parcel.readParcelable(PaywallProductsConfiguration::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.readParcelable(PaywallProductsConfiguration::class.java.classLoader),
                parcel.readParcelable(PaywallProductsConfiguration::class.java.classLoader),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as NuncheeText?,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PaywallProductsConfiguration?> {
            // The elements start as null for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
