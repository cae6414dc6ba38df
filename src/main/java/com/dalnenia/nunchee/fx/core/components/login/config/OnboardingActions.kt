/*
 * Carries the optional button configurations for the onboarding actions, plus two styling flags,
 * and flattens them into a Parcel by hand. writeToParcel writes each nullable button as an int
 * marker (0 for absent, 1 for present), followed by that button's own data only when present, and
 * then writes both flags as ints. CREATOR.createFromParcel reads them back in exactly that order.
 * The two methods must stay in step, since changing the field order in one shifts every later read
 * in the other.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration

/**
 * Description: Onboarding actions
 *
 */
data class OnboardingActions(
    val anonymous: ButtonConfiguration?,
    val login: ButtonConfiguration?,
    val signIn: ButtonConfiguration?,
    val register: ButtonConfiguration?,
    val company: ButtonConfiguration?,
    val forgotPassword: ButtonConfiguration?,
    val roundCorners: Boolean = false,
    val allCaps: Boolean = false,
) : Parcelable {
    /**
     * Reports no special contents, such as file descriptors, in the flattened form.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // For example, a null anonymous and a set login write 0, then 1, then the login button's
        // fields.
        if (anonymous == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            anonymous.writeToParcel(parcel, flags)
        }
        if (login == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            login.writeToParcel(parcel, flags)
        }
        if (signIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            signIn.writeToParcel(parcel, flags)
        }
        if (register == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            register.writeToParcel(parcel, flags)
        }
        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }
        if (forgotPassword == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            forgotPassword.writeToParcel(parcel, flags)
        }
        // Flags are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (roundCorners) 1 else 0)
        parcel.writeInt(if (allCaps) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingActions> {
        override fun createFromParcel(parcel: Parcel): OnboardingActions {
            // Named arguments are evaluated in the order written, so each marker is read just
            // before the button data it guards.
            return OnboardingActions(
                anonymous = if (parcel.readInt() == 0) null else ButtonConfiguration.CREATOR.createFromParcel(parcel),
                login = if (parcel.readInt() == 0) null else ButtonConfiguration.CREATOR.createFromParcel(parcel),
                signIn = if (parcel.readInt() == 0) null else ButtonConfiguration.CREATOR.createFromParcel(parcel),
                register = if (parcel.readInt() == 0) null else ButtonConfiguration.CREATOR.createFromParcel(parcel),
                company = if (parcel.readInt() == 0) null else ButtonConfiguration.CREATOR.createFromParcel(parcel),
                forgotPassword = if (parcel.readInt() == 0) null else ButtonConfiguration.CREATOR.createFromParcel(parcel),
                roundCorners = parcel.readInt() != 0,
                allCaps = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<OnboardingActions?> = arrayOfNulls(size)
    }
}
