/*
 * Sends log lines, exception records and key-value context to Firebase Crashlytics. The
 * Crashlytics instance is fetched lazily on first use, so constructing the logger does not touch
 * Firebase. Each reported exception first overwrites the "error" and "details" keys and is then
 * recorded, so these keys describe the latest exception.
 */
package com.dalnenia.nunchee.fx.core.utils.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException

class FirebaseLogger : Logger {

    /**
     * lazy uses synchronized initialization by default, so concurrent first calls share one
     * getInstance result.
     */
    private val firebaseCrashlyticsDelegate: Lazy<FirebaseCrashlytics> =
        lazy { FirebaseCrashlytics.getInstance() }
    private val firebaseCrashlytics: FirebaseCrashlytics
        get() = firebaseCrashlyticsDelegate.value

    private val levelMap: Map<Logger.Level, Char> = mapOf(
        Logger.Level.DEBUG to 'D',
        Logger.Level.INFO to 'I',
        Logger.Level.WARN to 'W',
        Logger.Level.ERROR to 'E'
    )

    override fun setIdentifier(identifier: String) {
        firebaseCrashlytics.setCustomKey("identifier", identifier)
    }

    override fun log(tag: String, message: String, level: Logger.Level) {
        // DEBUG messages are dropped. For example, WARN with tag "Net" and message "timeout" is
        // logged as "W/Net: timeout".
        val prefix = levelMap[level]
        if (level == Logger.Level.ERROR || level == Logger.Level.WARN || level == Logger.Level.INFO) {
            firebaseCrashlytics.log("$prefix/$tag: $message")
        }
    }

    override fun logException(throwable: Throwable, logDetails: LogExceptionDetails?) {
        if (throwable is FxHttpException) {
            // HTTP failures report their fxError text rather than the exception message.
            firebaseCrashlytics.setCustomKey("error", throwable.fxError.toString())
        } else {
            firebaseCrashlytics.setCustomKey("error", throwable.message ?: throwable.toString())
        }

        // When logDetails is null, any earlier "details" key is cleared.
        logDetails?.let {
            firebaseCrashlytics.setCustomKey("details", Gson().toJson(it))
        } ?: firebaseCrashlytics.setCustomKey("details", "")

        firebaseCrashlytics.recordException(throwable)
    }

    override fun putKey(key: Logger.Key) {
        when (key) {
            is Logger.Key.BooleanKey -> firebaseCrashlytics.setCustomKey(key.name, key.property)

            is Logger.Key.IntKey -> firebaseCrashlytics.setCustomKey(key.name, key.property)

            is Logger.Key.LongKey -> firebaseCrashlytics.setCustomKey(key.name, key.property)

            is Logger.Key.StringKey -> {
                // "user_id" becomes the Crashlytics user identifier instead of a custom key.
                when (key.name) {
                    "user_id" -> firebaseCrashlytics.setUserId(key.property)
                    else -> firebaseCrashlytics.setCustomKey(key.name, key.property)
                }
            }
        }
    }
}
