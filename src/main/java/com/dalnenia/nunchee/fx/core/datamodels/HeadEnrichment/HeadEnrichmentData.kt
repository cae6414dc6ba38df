/*
 * Mutable provider name and user info map, empty by default.
 */
package com.dalnenia.nunchee.fx.core.datamodels.HeadEnrichment

data class HeadEnrichmentData(
    var provider: String = "",
    var userInfo: HashMap<String, String> = hashMapOf()
)
