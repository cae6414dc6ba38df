/*
 * Optional context about where an exception came from, which FirebaseLogger serializes to JSON.
 */
package com.dalnenia.nunchee.fx.core.utils.logger

data class LogExceptionDetails(
    var clazz: String? = null,
    var method: String? = null,
    var endpoint: String? = null,
)
