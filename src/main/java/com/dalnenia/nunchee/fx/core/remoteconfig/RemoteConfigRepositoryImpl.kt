/*
 * Reads the version-info JSON from remote config under a key built from the app code and parses it
 * into ForceUpdate.
 */
package com.dalnenia.nunchee.fx.core.remoteconfig

import com.dalnenia.nunchee.fx.core.FXCoreApplication

import javax.inject.Inject

class RemoteConfigRepositoryImpl @Inject constructor(
    private val remoteConfig: ExtensionRemoteConfig
) : RemoteConfigRepository {

    override fun remoteForceUpdate(): ForceUpdate? {
        // The fetch is not awaited, so the read below sees the values already active, not those
        // this call fetches.
        remoteConfig.fetch()
        val appCode = FXCoreApplication.getInstance().appCode
        return remoteConfig.getString("${appCode.orEmpty()}_app_version_info").fromJson(ForceUpdate::class.java)
    }
}
