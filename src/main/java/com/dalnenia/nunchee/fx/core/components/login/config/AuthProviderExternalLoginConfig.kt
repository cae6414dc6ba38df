/*
 * Holds the four strings for an external login (URL, token query parameter, redirect path and
 * login parameter) and makes them Parcelable so they can be embedded in AuthProvider's parcel. The
 * strings are written and read in one fixed order with no marker or prefix.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

import android.os.Parcel
import android.os.Parcelable

data class AuthProviderExternalLoginConfig(
        val loginURL: String,
        val queryParamToken: String,
        val redirectPath: String,
        val loginParam: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loginURL)
        parcel.writeString(queryParamToken)
        parcel.writeString(redirectPath)
        parcel.writeString(loginParam)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AuthProviderExternalLoginConfig> {
        override fun createFromParcel(parcel: Parcel): AuthProviderExternalLoginConfig {
            // Each read is non-null asserted, so a null string in the parcel throws
            // NullPointerException.
            return AuthProviderExternalLoginConfig(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthProviderExternalLoginConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * AuthProvider's creator also calls this creator directly to read an embedded config.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AuthProviderExternalLoginConfig> = Creator()
    }
}
