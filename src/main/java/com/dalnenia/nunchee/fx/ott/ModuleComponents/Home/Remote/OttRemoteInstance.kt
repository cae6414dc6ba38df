/*
 * Lazily builds one OttApi over the Ott service of a new FXServiceManager, after setting up its
 * REST client from the app context; apiInstance returns that same object.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Remote

import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.FXServiceManager

internal class OttRemoteInstance {

    companion object Singleton {

        val INSTANCE: OttRemoteInstance by lazy {
            OttRemoteInstance()
        }
    }

    val ottApiInstance: OttApi

    init {
        val serviceManager = FXServiceManager()
        // The returned client is not kept here, and ott is read only after this setup call.
        serviceManager.setupRestClient(FXCoreApplication.getAppContext())
        ottApiInstance = OttApi(serviceManager.ott)
    }

    val apiInstance: OttApi
        get() = ottApiInstance


}
