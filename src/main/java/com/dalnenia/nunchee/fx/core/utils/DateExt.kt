package com.dalnenia.nunchee.fx.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This date as the API writes dates: ISO 8601 in UTC with milliseconds, e.g.
 * "2024-03-01T10:15:30.000Z".
 */
fun Date.toFormattedString(): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(this)
}
