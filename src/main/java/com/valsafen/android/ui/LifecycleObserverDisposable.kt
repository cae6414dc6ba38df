/*
 * Wraps a lifecycle and its event observer as a Compose effect result, so disposing the effect
 * detaches that observer from the lifecycle.
 */
package com.valsafen.android.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val lifecycleObserver: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * The same observer instance must be removed that was added.
     */
    override fun dispose() {
        lifecycle.removeObserver(lifecycleObserver)
    }

}
