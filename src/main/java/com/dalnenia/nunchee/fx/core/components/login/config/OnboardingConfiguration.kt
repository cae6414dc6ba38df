/*
 * Holds the onboarding and login screen configuration, with Gson mapping the JSON keys
 * loginOptionsTypeConfig, loginElements and forgotPasswordElements onto three required nested
 * configurations. It is Parcelable so it can travel in Android Bundles and Intents. writeToParcel
 * writes the fields in a fixed order, the private parcel constructor reads them back in that same
 * order, and CREATOR hands the constructor to the framework. externalAuthProviderList turns the
 * raw provider strings into enum values.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.components.forgot.config.ForgotPasswordConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.ExternalAuthProvider
import com.dalnenia.nunchee.fx.core.datamodels.NuncheeWhatsNew
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class OnboardingConfiguration(
    val placeholderGif: FXImageModel?,
    val loginReferrer: List<String>?,
    val backgroundColor: String?,
    val backgroundImage: FXImageModel?,
    val logoImage: FXImageModel?,
    val newLogoImage: FXImageModel?,
    val whatsNew: NuncheeWhatsNew?,
    val policyDialog: PolicyDialogConfiguration?,
    val ssoOptions: SsoConfiguration?,
    val authProviders: List<String>?,
    val welcomeText: NuncheeText?,
    val welcomeTextColor: String?,
    @SerializedName(value = "loginOptionsTypeConfig")
    val onboardingActions: OnboardingActions,
    @SerializedName(value = "loginElements")
    val loginConfiguration: LoginConfiguration,
    @SerializedName(value = "forgotPasswordElements")
    val forgotPasswordConfiguration: ForgotPasswordConfiguration,
    val allowRegister: Boolean = false,
    val autologin: Boolean = false,
    val hasToShowPolicyDialog: Boolean = false,
    val useOverlay: Boolean = true
) : Parcelable {

    /**
     * Rebuilt on every access. Strings matching no entry's stringRepresentation are dropped,
     * duplicates stay, and a null authProviders yields an empty list. For example, ["a", "zzz"]
     * where only "a" matches gives a one-element list.
     */
    val externalAuthProviderList: List<ExternalAuthProvider> get() = authProviders?.mapNotNull { authProviderString -> ExternalAuthProvider.entries.firstOrNull { authProviderString == it.stringRepresentation } } ?: emptyList()

    /**
     * Must read in exactly the order writeToParcel writes; reordering, adding or removing a field
     * on only one side shifts every later read onto the wrong data. The three nested
     * configurations are asserted non-null with !!, so a parcel holding null for any of them
     * throws NullPointerException here.
     */
    private constructor(parcel: Parcel) : this(
        placeholderGif = parcel.readParcelable(OnboardingConfiguration::class.java.classLoader),
        loginReferrer = parcel.createStringArrayList(),
        backgroundColor = parcel.readString(),
        backgroundImage = parcel.readParcelable(OnboardingConfiguration::class.java.classLoader),
        logoImage = parcel.readParcelable(OnboardingConfiguration::class.java.classLoader),
        newLogoImage = parcel.readParcelable(OnboardingConfiguration::class.java.classLoader),
        whatsNew = parcel.readParcelable(OnboardingConfiguration::class.java.classLoader),
        policyDialog = parcel.readParcelable(OnboardingConfiguration::class.java.classLoader),
        ssoOptions = parcel.readParcelable(OnboardingConfiguration::class.java.classLoader),
        authProviders = parcel.createStringArrayList(),
        welcomeText = parcel.readSerializable() as NuncheeText?,
        welcomeTextColor = parcel.readString(),
        onboardingActions = parcel.readParcelable(OnboardingConfiguration::class.java.classLoader)!!,
        loginConfiguration = parcel.readParcelable(OnboardingConfiguration::class.java.classLoader)!!,
        forgotPasswordConfiguration = parcel.readParcelable(OnboardingConfiguration::class.java.classLoader)!!,
        allowRegister = parcel.readInt() != 0,
        autologin = parcel.readInt() != 0,
        hasToShowPolicyDialog = parcel.readInt() != 0,
        useOverlay = parcel.readInt() != 0
    )

    /**
     * Any change to the order or types here must be matched in the parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(placeholderGif, flags)
        parcel.writeStringList(loginReferrer)
        parcel.writeString(backgroundColor)
        parcel.writeParcelable(backgroundImage, flags)
        parcel.writeParcelable(logoImage, flags)
        parcel.writeParcelable(newLogoImage, flags)
        parcel.writeParcelable(whatsNew, flags)
        parcel.writeParcelable(policyDialog, flags)
        parcel.writeParcelable(ssoOptions, flags)
        parcel.writeStringList(authProviders)
        // welcomeText goes through Java serialization rather than Parcelable, so the constructor
        // reads it with readSerializable and casts it back to NuncheeText.
        parcel.writeSerializable(welcomeText)
        parcel.writeString(welcomeTextColor)
        parcel.writeParcelable(onboardingActions, flags)
        parcel.writeParcelable(loginConfiguration, flags)
        parcel.writeParcelable(forgotPasswordConfiguration, flags)
        // Each Boolean is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (allowRegister) 1 else 0)
        parcel.writeInt(if (autologin) 1 else 0)
        parcel.writeInt(if (hasToShowPolicyDialog) 1 else 0)
        parcel.writeInt(if (useOverlay) 1 else 0)
    }

    /**
     * Returning 0 declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion through its CREATOR name in order to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OnboardingConfiguration> {
        override fun createFromParcel(parcel: Parcel): OnboardingConfiguration {
            return OnboardingConfiguration(parcel)
        }

        /**
         * Slots start out null until the caller fills them.
         */
        override fun newArray(size: Int): Array<OnboardingConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
