/*
 * Declares a logging contract that implementations fulfil: tagged messages with a severity level,
 * exception reports with optional details, a session identifier and typed key/value properties.
 * The companion holds fixed strings named after the Chromecast session callback phases, and Key
 * carries one typed property per subclass.
 */
package com.dalnenia.nunchee.fx.core.utils.logger

interface Logger {
    /**
     * The level defaults to DEBUG, so a call that passes only a tag and message is logged at the
     * lowest level.
     */
    fun log(
        tag: String,
        message: String,
        level: Level = Level.DEBUG,
    )

    /**
     * The details default to null, so an exception can be reported on its own.
     */
    fun logException(throwable: Throwable, logDetails: LogExceptionDetails? = null)

    fun setIdentifier(identifier: String)

    fun putKey(key: Key)

    enum class Level {
        DEBUG, INFO, WARN, ERROR
    }

    companion object {
        const val CHROMECAST_ON_SESSION_STARTED = "chromecast_on_session_started"
        const val CHROMECAST_ON_SESSION_START_FAILED = "chromecast_on_session_start_failed"
        const val CHROMECAST_ON_SESSION_STARTING = "chromecast_on_session_starting"
        const val CHROMECAST_ON_SESSION_ENDED = "chromecast_on_session_ended"
        const val CHROMECAST_ON_SESSION_ENDING = "chromecast_on_session_ending"
        const val CHROMECAST_ON_SESSION_SUSPENDED = "chromecast_on_session_suspended"
        const val CHROMECAST_ON_SESSION_RESUMED = "chromecast_on_session_resumed"
        const val CHROMECAST_ON_SESSION_RESUMING = "chromecast_on_session_resuming"
        const val CHROMECAST_ON_SESSION_RESUME_FAILED = "chromecast_on_session_resume_failed"
    }

    /**
     * Each subclass pairs a name with a single value of one fixed type, so putKey takes Int,
     * Boolean, String or Long through one parameter type. Data classes compare equal when both
     * name and value match.
     */
    sealed class Key {
        data class IntKey(val name: String, val property: Int) : Key()
        data class BooleanKey(val name: String, val property: Boolean) : Key()
        data class StringKey(val name: String, val property: String) : Key()
        data class LongKey(val name: String, val property: Long) : Key()

        companion object {
            const val KEY_USER_ID = "user_id"
        }
    }
}
