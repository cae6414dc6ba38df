/*
 * Chooses between grid and row arrangement, parsed from the JSON strings grid or row.
 */
package com.dalnenia.nunchee.fx.core.datamodels.wsc

import com.google.gson.annotations.SerializedName

enum class WSCLayoutMode {
    @SerializedName("grid")
    GRID,

    @SerializedName("row")
    ROW
}
