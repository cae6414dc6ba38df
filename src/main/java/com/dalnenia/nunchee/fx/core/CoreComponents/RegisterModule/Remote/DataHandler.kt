/*
 * Lazily builds one shared DataHandler whose init sets up the non-token REST client and wraps it
 * in a RegisterModuleApi.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Remote

import com.dalnenia.nunchee.fx.core.FXServiceManager

class DataHandler private constructor() {
    companion object Singleton {
        const val BASE_URL = "https://api.github.com"
        /**
         * The private constructor runs once, on first access to INSTANCE, with lazy's default
         * synchronization.
         */
        val INSTANCE: DataHandler by lazy { DataHandler() }
    }

    val registerModuleDataHandler: RegisterModuleApi

    init {

        val serviceManager = FXServiceManager()
        serviceManager.setupNonTokenRestClient()
        val userNonToken = serviceManager.userNonTokenInstance()
        registerModuleDataHandler = RegisterModuleApi(userNonToken)
    }
}
