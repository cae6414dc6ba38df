/*
 * Builds media controllers that all share this factory's single lifecycle manager, and keeps a
 * reference to the latest one built.
 */
package com.valsafen.mediacodec.bridge

import com.valsafen.android.internal.n2.MediaControllerImpl
import com.valsafen.android.internal.t1.LifecycleManager

/**
 * Factory to construct an instance of [MediaControllerImpl].
 */
class MediaControllerFactory internal constructor(
    private val lifecycleManager: LifecycleManager = LifecycleManager()
) {
    /**
     * Replaced on every create call, so only the most recent controller is held.
     */
    private var currentMediaController: MediaController? = null

    fun create(): MediaController {
        val mediaController = MediaControllerImpl(lifecycleManager)
        currentMediaController = mediaController
        return mediaController
    }
}
