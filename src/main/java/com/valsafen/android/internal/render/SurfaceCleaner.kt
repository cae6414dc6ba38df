/*
 * Clears a surface at once on the calling thread; if that fails, it retries a single time 50 ms
 * later on the main looper and ignores the retry's result.
 */
package com.valsafen.android.internal.render

import android.os.Handler
import android.os.Looper
import android.view.Surface

internal class SurfaceCleaner(
    private val surfaceUtil: EglSurfaceUtil = EglSurfaceUtil(),
    private val mainThreadHandler: Handler = Handler(Looper.getMainLooper())
) {
    fun clean(surface: Surface) {
        if (!surfaceUtil.clear(surface)) {
            mainThreadHandler.postDelayed({ surfaceUtil.clear(surface) }, 50)
        }
    }
}
