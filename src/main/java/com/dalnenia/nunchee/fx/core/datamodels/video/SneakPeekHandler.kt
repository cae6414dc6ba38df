package com.dalnenia.nunchee.fx.core.datamodels.video

import com.dalnenia.nunchee.fx.core.datamodels.FXError

object SneakPeekHandler {

    const val NEED_SUBSCRIPTION_ERROR = 4043

    fun getSneakPeekError(extras: Map<String, Any?>?): SneakPeekError? {
        return SneakPeekError.newInstance(extras)
    }

    @JvmStatic
    fun showSneakPeekForVideo(videoError: FXError): Boolean {
        return videoError.code == NEED_SUBSCRIPTION_ERROR && videoError.extra != null && errorHasPropertiesForSneakPeak(videoError.extra?.info)
    }

    private fun errorHasPropertiesForSneakPeak(extras: Map<String, Any?>?): Boolean {
        // Short-circuiting runs the Boolean cast only once both keys exist. A null or non-Boolean
        // hasPreview counts as false here.
        return extras != null && extras.containsKey("hasPreview") && extras.containsKey("requiredProducts") && (extras["hasPreview"] as? Boolean) == true
    }
}
