/*
 * Selects stories or moments content, parsed from the JSON strings stories or moments.
 */
package com.dalnenia.nunchee.fx.core.datamodels.wsc

import com.google.gson.annotations.SerializedName

enum class WSCMode {
    @SerializedName("stories")
    STORIES,

    @SerializedName("moments")
    MOMENTS
}
