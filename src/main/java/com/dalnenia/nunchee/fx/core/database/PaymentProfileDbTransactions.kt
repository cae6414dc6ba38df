/*
 * Stores a single PaymentProfile in SharedPreferences as Gson JSON under one fixed key, so each
 * insert overwrites the previous profile. select parses it back into a list of zero or one items,
 * and delete removes the key.
 */
package com.dalnenia.nunchee.fx.core.database

import android.content.SharedPreferences
import com.google.gson.Gson
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile

class PaymentProfileDbTransactions(private val sharedPreferences: SharedPreferences) :
    FxDbTransactions<PaymentProfile> {

    private val gson = Gson()

    override fun insert(fxModel: PaymentProfile) {
        val payment = gson.toJson(fxModel)
        // commit() writes synchronously and blocks until the value is saved, unlike apply().
        sharedPreferences.edit().putString(PAYMENT_PROFILE_KEY, payment).commit()
    }

    override fun select(): List<PaymentProfile> {
        val payment = sharedPreferences.getString(PAYMENT_PROFILE_KEY, null)
        // A missing key yields an empty list rather than null, so callers never have to check for
        // null.
        return payment.let {
            when (it) {
                null -> emptyList()
                else -> listOf(gson.fromJson(it, PaymentProfile::class.java))
            }
        }

    }

    override fun delete() {
        sharedPreferences.edit().remove(PAYMENT_PROFILE_KEY).commit()
    }

    companion object {
        private const val PAYMENT_PROFILE_KEY = "payment_profile_key"
    }
}
