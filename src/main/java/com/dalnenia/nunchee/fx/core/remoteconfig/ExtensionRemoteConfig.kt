/*
 * Wraps a Firebase Remote Config instance: getInstance configures the shared instance, fetch
 * starts fetch-and-activate and logs the outcome, and getString reads one value from the instance.
 */
package com.dalnenia.nunchee.fx.core.remoteconfig

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class ExtensionRemoteConfig(
    private val mInstance: FirebaseRemoteConfig
) {

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ExtensionRemoteConfig {
            val instance = Firebase.remoteConfig
            // A zero minimum fetch interval means each fetch asks the server instead of reusing an
            // earlier fetched result.
            instance.setConfigSettingsAsync(
                remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }
            )
            return ExtensionRemoteConfig(instance)
        }
    }

    fun fetch(): Task<Boolean> {
        // apply hands back the same task, so callers can add their own listeners; its result is
        // true when newly fetched values were activated.
        return mInstance.fetchAndActivate().apply {
            addOnCompleteListener {
                if (it.isSuccessful) {
                    Log.d("RemoteConfigRepositoryImpl.LOGGER_TAG", "remote config fetch and activate: ${it.result}", null)
                } else {
                    Log.e("RemoteConfigRepositoryImpl.LOGGER_TAG", "remote config fetch failed", null)
                }
            }
            addOnFailureListener {
                Log.e("ExtensionRemoteConfig", "remote config fetch failed", it)
            }
        }
    }

    fun getString(key: String): String = mInstance.getString(key)
}
