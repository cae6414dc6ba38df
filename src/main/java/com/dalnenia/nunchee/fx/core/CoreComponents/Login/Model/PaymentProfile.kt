package com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payment profile of a logged-in user, cached after login (stored as JSON by
 * PaymentProfileDbTransactions). No caller reads members of it.
 */
@Parcelize
class PaymentProfile : Parcelable
