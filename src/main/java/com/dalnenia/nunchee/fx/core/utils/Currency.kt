package com.dalnenia.nunchee.fx.core.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun Float.formatAmount(country: String): String {
    val amount = this
    val locale          = Locale(Locale.getDefault().language, country)
    val formatter       = NumberFormat.getCurrencyInstance(locale)
    val currency        = Currency.getInstance(locale)
    formatter.currency  = currency

    // Amount is in hundredths: 1999 prints as 19.99, with the locale's currency symbol.
    return "${ formatter.format(amount / 100) }"
}
