package com.dalnenia.nunchee.fx.core.remote

import com.dalnenia.nunchee.fx.core.remote.client.AppCredentials

/**
 * Access to the configuration HTTP base url like, or hostname, and protocol.
 *
 * @param baseUrl where we will fetch a result.
 */
data class HttpConfiguration(
    val appCredentials: AppCredentials,
    val baseUrl: String,
    val environment: Environment,
    val baseWSUrl: String = wsUrl,
    val headEnrichmentUrl: String? = null
) {

    /**
     * Holds the value of the available environments.
     */
    enum class Environment {
        Develop, Staging, Production
    }

    companion object {
        /**
         * This is the default for baseWSUrl, so a configuration built without one uses this
         * address in every environment.
         */
        const val wsUrl = "wss://websocket.example/"
    }
}
