package com.valsafen.android.ui.theme

import androidx.compose.runtime.Composable

/**
 * Composition object used to access the current player theme
 */

object ValsaFenTheme {
    /**
     * Composable getters read CompositionLocals, so values come from the nearest provider at the
     * call site.
     */
    val playerColors: PlayerColors
        @Composable
        get() = LocalPlayerColors.current
    val playerAnimations: PlayerAnimations
        @Composable
        get() = LocalPlayerAnimations.current
}
