/*
 * Decides whether the running app must or should update by turning its own version and the remote
 * minimum and suggested versions into integers with toVersionCode and comparing them. A missing or
 * unparsable value at any step yields None.
 */
package com.dalnenia.nunchee.fx.core.remoteconfig

import com.dalnenia.nunchee.fx.core.FXCoreApplication

import javax.inject.Inject

class ForceUpdateChecker @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {

    fun requiresMandatoryUpdate(isForceUpdatedShowing: Boolean): ForceUpdateState {
        if (isForceUpdatedShowing) {
            val currentVersion = FXCoreApplication.getInstance().versionName.toVersionCode()

            if (currentVersion == null)
                return ForceUpdateState.None

            val remoteForceUpdate = remoteConfigRepository.remoteForceUpdate()
                ?: return ForceUpdateState.None

            // Gson can leave the non-null android property null when the JSON lacks that object,
            // so the cast lets this null check compile.
            if ((remoteForceUpdate.android as Any?) == null) return ForceUpdateState.None
            val minVersion = remoteForceUpdate.android.minVersion.toVersionCode()
            if (minVersion == null) return ForceUpdateState.None
            // Example: current 1.2.0 (1002000), minimum 1.1.0 (1001000) and suggested 1.3.0
            // (1003000) give Suggested, while a current version below the minimum gives Mandatory.
            when {
                currentVersion < (minVersion) -> return ForceUpdateState.Mandatory(
                    remoteForceUpdate.android.storeUrl ?: ""
                )

                else -> {
                    val suggestedVersion = remoteForceUpdate.android.suggestedVersion.toVersionCode()
                    if (suggestedVersion != null && currentVersion < (suggestedVersion)) {
                        return ForceUpdateState.Suggested(remoteForceUpdate.android.storeUrl ?: "")
                    }
                }
            }
        }
        return ForceUpdateState.None
    }
}
