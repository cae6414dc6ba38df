/*
 * Gson model of the version-info JSON: optional minimum and suggested Android versions as dotted
 * strings, plus a store URL.
 */
package com.dalnenia.nunchee.fx.core.remoteconfig

import com.google.gson.annotations.SerializedName

data class ForceUpdate(var android: Android) {
    data class Android(
        @SerializedName("minVersion")
        val minVersion: String? = null,

        @SerializedName("suggestedVersion")
        val suggestedVersion: String? = null,

        @SerializedName("store_url")
        val storeUrl: String? = null
    )
}
