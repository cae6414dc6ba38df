package com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The user of a login reply: id, profile values, access role ("rbac") and payment profile.
 */
@Parcelize
data class LoginUserModel(
    val _id: String,
    val profile: HashMap<String, @RawValue Any>,
    val rbac: Map<String, @RawValue Any>,
    val paymentProfile: PaymentProfile?
) : Parcelable
