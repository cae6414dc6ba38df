/*
 * Builds a SneakPeekError from an untyped info map, returning null when the map or either key is
 * missing.
 */
package com.dalnenia.nunchee.fx.core.datamodels.video

data class SneakPeekError(
    val hasPreview: Boolean = false,
    val requiredProducts: List<String>
) {
    companion object {
        fun newInstance(info: Map<String, Any?>?): SneakPeekError? {
            if (info == null || !info.containsKey("hasPreview") || !info.containsKey("requiredProducts")) {
                return null
            }
            try {
                // A null or non-Boolean hasPreview throws here and yields null. The List cast is
                // unchecked, so element types are not verified.
                return SneakPeekError(info["hasPreview"] as Boolean, info["requiredProducts"] as List<String>)
            } catch (e: Exception) {
            }
            return null
        }
    }
}
