/*
 * Holds the login form settings and carries them across Android components as a Parcelable.
 * writeToParcel and the CREATOR companion encode the fields in one fixed order, with booleans as
 * 0/1 ints and NuncheeText values as Serializable. The optional branding map is written as a
 * presence flag, a size, then key and nested configuration pairs, with each nested configuration
 * serialized recursively. The two placeholder getters pick a brand-specific override by walking
 * the priority list from BrandingManager.getUserBranding(), falling back to this instance's own
 * placeholders.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.Branding.BrandingManager
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

/**
 * Configuration data class for the Nunchee login form.
 *
 * This class handles validation rules, visual styling, placeholders,
 * and behavioral settings like password visibility and restoration availability.
 */
data class LoginConfiguration(
    val buttonColor: String,
    val isTitleAlwaysFixed : Boolean = false,
    val userPlaceholder: NuncheeText,
    val passwordPlaceholder: NuncheeText,
    val userTitle: NuncheeText,
    val passwordTitle: NuncheeText,
    val userMask: String,
    val isRestorePasswordAvailable: Boolean,
    val buttonText: NuncheeText,
    val buttonTextColor: String?,
    val titleColor : String?,
    val textColor : String?,
    val inputColors : String?,
    val titleText : NuncheeText?,
    val newTitleText : NuncheeText?,
    val userRegex: String?,
    val userInputType: String?,
    val togglePasswordVisibility: Boolean = true,
    val unregisteredErrorTitle: NuncheeText?,
    val unregisteredErrorMessage: NuncheeText?,
    val unregisteredErrorButton: NuncheeText?,
    val branding: Map<String, LoginConfiguration>? = null
    ):Parcelable{
    /**
     * Reads values back in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side without the other shifts every later read.
     */
    companion object CREATOR : Parcelable.Creator<LoginConfiguration> {
        override fun createFromParcel(parcel: Parcel): LoginConfiguration {
            // Booleans come back as ints where any nonzero value means true, and the non-null
            // String fields are force-unwrapped, so a null in those slots throws here.
            return LoginConfiguration(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as NuncheeText,
                parcel.readSerializable() as NuncheeText,
                parcel.readSerializable() as NuncheeText,
                parcel.readSerializable() as NuncheeText,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as NuncheeText,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.readSerializable() as NuncheeText?,
                parcel.let { p ->
                    if (p.readInt() == 0) null else {
                        // After the presence flag comes the entry count, then each key followed
                        // directly by a nested configuration with no class header, which is why
                        // createFromParcel is called recursively rather than readParcelable.
                        val size = p.readInt()
                        // LinkedHashMap keeps entries in the order they were written, and the
                        // capacity is presized from the count.
                        val map = LinkedHashMap<String, LoginConfiguration>(size)
                        repeat(size) {
                            map[p.readString()!!] = createFromParcel(p)
                        }
                        map
                    }
                }

            )
        }

        override fun newArray(size: Int): Array<LoginConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Recomputed on every access, so a change in BrandingManager's priority list takes effect
     * immediately. For example, with priority ["a", "b"] and a branding map holding only "b", "a"
     * is skipped and the "b" configuration's user placeholder is returned. A null or empty list,
     * or no matching key, yields this instance's own placeholder.
     */
    val userPlaceholderHint: NuncheeText? get() {
        return if (branding==null) {
            userPlaceholder
        }else {
            val brandingPriority: List<String>? = BrandingManager.getUserBranding()
            if (brandingPriority == null) userPlaceholder
            else if(brandingPriority.isEmpty()) userPlaceholder
            else {
                for (mBrand in brandingPriority) {
                    // The first brand in priority order that has an entry wins, and the getter
                    // returns straight out of the loop, so later brands are never consulted.
                    if (branding[mBrand] != null) {
                        return branding[mBrand]?.userPlaceholder ?: userPlaceholder
                    }
                }
                userPlaceholder
            }
        }
    }

    /**
     * Uses the same priority lookup as userPlaceholderHint but returns the password placeholder.
     */
    val passwordPlaceholderHint: NuncheeText? get() {
        return if (branding==null) {
            passwordPlaceholder
        }else{
            val brandingPriority : List<String>?= BrandingManager.getUserBranding()
            if (brandingPriority == null) passwordPlaceholder
            else if(brandingPriority.isEmpty()) passwordPlaceholder
            else {
                for (mBrand in brandingPriority) {
                    if (branding[mBrand] != null) {
                        return branding[mBrand]?.passwordPlaceholder ?: passwordPlaceholder
                    }
                }
                passwordPlaceholder
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format that createFromParcel must mirror one to one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonColor)
        dest.writeInt(if (isTitleAlwaysFixed) 1 else 0)
        dest.writeSerializable(userPlaceholder)
        dest.writeSerializable(passwordPlaceholder)
        dest.writeSerializable(userTitle)
        dest.writeSerializable(passwordTitle)
        dest.writeString(userMask)
        dest.writeInt(if (isRestorePasswordAvailable) 1 else 0)
        dest.writeSerializable(buttonText)
        dest.writeString(buttonTextColor)
        dest.writeString(titleColor)
        dest.writeString(textColor)
        dest.writeString(inputColors)
        dest.writeSerializable(titleText)
        dest.writeSerializable(newTitleText)
        dest.writeString(userRegex)
        dest.writeString(userInputType)
        dest.writeInt(if (togglePasswordVisibility) 1 else 0)
        dest.writeSerializable(unregisteredErrorTitle)
        dest.writeSerializable(unregisteredErrorMessage)
        dest.writeSerializable(unregisteredErrorButton)
        // The 0/1 presence flag lets the reader tell a null map apart from an empty one, since an
        // empty map writes 1 followed by a size of 0.
        if (branding==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(branding.size)
            for ((key, value) in branding) {
                dest.writeString(key)
                // Writes the nested configuration inline instead of through writeParcelable, which
                // matches the recursive createFromParcel call on the reading side.
                value.writeToParcel(dest, flags)
            }
        }
    }
}
