package com.valsafen.android.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Displays the current player's time as text.
 *
 * The time is appended with the duration of the player if [showDuration] is set.
 *
 * @param[modifier] the [Modifier] to be applied to this element.
 * @param[showRemaining] whether to show the remaining time instead of the current time.
 * @param[showDuration] whether to append the duration to the text.
 */
@Composable
fun CurrentTimeDisplay(
    modifier: Modifier = Modifier,
    showRemaining: Boolean = false,
    showDuration: Boolean = false,
) {
    val player = Player.current

    val currentTime = player?.currentTime ?: 0.0
    // The end of the last seekable range wins over duration; with neither, the duration is NaN.
    val duration = player?.seekable?.lastEnd ?: player?.duration ?: Double.NaN
    // Remaining time is shown as negative, e.g. duration 120, current 30 gives -90.
    val time = if (showRemaining) -(duration - currentTime) else currentTime

    val text = buildString {
        append(time.formatTime(duration))
        if (showDuration) {
            append(" / ")
            append(duration.formatTime())
        }
    }
    Text(
        text = text,
        modifier = modifier
    )
}
