/*
 * Lazily builds one Retrofit client from the app context through FXServiceManager and creates the
 * UserEndpoints proxy from it; INSTANCE uses a synchronized lazy, so the first access builds the
 * single shared object.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Remote

import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.FXServiceManager
import com.dalnenia.nunchee.fx.core.remote.api.UserEndpoints
import retrofit2.Retrofit

internal class ApiInstance {

    var retrofit: Retrofit
    val userEndpoints: UserEndpoints

    companion object Singleton {

        val INSTANCE: ApiInstance by lazy {
            ApiInstance()
        }
    }

    init {

        retrofit = FXServiceManager().setupRestClient(FXCoreApplication.getAppContext())
        // This has to come after retrofit is assigned, because the endpoint proxy is generated
        // from that client.
        this.userEndpoints = retrofit.create(UserEndpoints::class.java)

    }


}
