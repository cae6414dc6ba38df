/*
 * Logger for debugging that writes messages to the Android log at the matching priority and prints
 * exception stack traces. Identifiers and keys are only printed to standard output.
 */
package com.dalnenia.nunchee.fx.core.utils.logger

import android.util.Log

class DebugLogger : Logger {

    override fun setIdentifier(identifier: String) {
        println("Identifier: $identifier")
    }

    override fun log(tag: String, message: String, level: Logger.Level) {
        consoleLog(tag, message, level)
    }

    override fun logException(throwable: Throwable, logDetails: LogExceptionDetails?) {
        throwable.printStackTrace()
    }

    override fun putKey(key: Logger.Key) {
        println("putKey called with key $key")
    }

    /**
     * Maps each level to the Log method of the same priority and passes the tag and message
     * through unchanged.
     */
    private fun consoleLog(tag: String, message: String, level: Logger.Level) {
        when (level) {
            Logger.Level.ERROR -> Log.e(tag, message)
            Logger.Level.WARN -> Log.w(tag, message)
            Logger.Level.INFO -> Log.i(tag, message)
            Logger.Level.DEBUG -> Log.d(tag, message)
        }
    }
}
