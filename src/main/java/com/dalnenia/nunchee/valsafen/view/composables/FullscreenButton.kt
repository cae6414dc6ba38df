/*
 * Renders a button that flips the current player's fullscreen flag and shows the exit or enter
 * content to match. Entering fullscreen installs a back-press listener on the activity, cast to
 * SceneCompatActivity. Leaving fullscreen, by button or back press, resets orientation to
 * unspecified and removes that listener.
 */
package com.dalnenia.nunchee.valsafen.view.composables

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.nunchee.fx.cinematics.OnBackPressedListener
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity
import com.valsafen.android.ui.IconButton
import com.valsafen.android.ui.Player

@Composable
fun FullscreenButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    enter: @Composable (() -> Unit) = { Text(text = "Enter fullscreen") },
    exit: @Composable (() -> Unit) = { Text(text = "Exit fullscreen") },
    activity: Activity
) {

    // With no player, clicks do nothing and the enter content is shown.
    val player = Player.current
    // Back press leaves fullscreen instead of closing the screen
    val listener = OnBackPressedListener {
        if (player?.fullscreen == true) {
            player.fullscreen = false
            activity.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
            (activity as SceneCompatActivity).setOnBackPressedListener(null)
        }
    }

    IconButton(onClick = {
        player?.let {
            it.fullscreen = !it.fullscreen
            // The flag is read after the flip, so false means fullscreen was just left.
            if (!it.fullscreen) {
                activity.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
                (activity as SceneCompatActivity).setOnBackPressedListener(null)
            } else {
                (activity as SceneCompatActivity).setOnBackPressedListener(listener)
            }
        }
    }, modifier = modifier, contentPadding = contentPadding) {
        if (player?.fullscreen == true) exit() else enter()
    }
}
